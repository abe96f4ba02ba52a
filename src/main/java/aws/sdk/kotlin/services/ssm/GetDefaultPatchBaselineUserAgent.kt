/*
 * A singleton (UserAgent.Config) -> Unit that assigns awsUserAgentMetadata to the config's
 * staticMetadata field.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetDefaultPatchBaselineUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
