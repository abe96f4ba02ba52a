/*
 * Changes the UserAgent config it receives so that its staticMetadata holds the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetCommandInvocationUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
