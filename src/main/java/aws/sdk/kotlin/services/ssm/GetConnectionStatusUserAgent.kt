/*
 * Replaces the staticMetadata of a given UserAgent config with the awsUserAgentMetadata value used
 * by every UserAgent object here.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetConnectionStatusUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
