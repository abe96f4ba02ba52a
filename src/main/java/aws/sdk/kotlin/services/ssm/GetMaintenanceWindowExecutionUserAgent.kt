/*
 * Sets the staticMetadata of the UserAgent config it receives to awsUserAgentMetadata, the same
 * value the other UserAgent objects assign.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetMaintenanceWindowExecutionUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
