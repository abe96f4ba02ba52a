/*
 * Implements the function type (UserAgent.Config) -> Unit, setting the config's static metadata to
 * the shared awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetCalendarStateUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
