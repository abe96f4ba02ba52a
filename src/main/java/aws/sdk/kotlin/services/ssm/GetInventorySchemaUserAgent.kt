/*
 * Sets staticMetadata on the UserAgent config passed in, reusing the awsUserAgentMetadata value
 * that the other UserAgent objects use.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetInventorySchemaUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
