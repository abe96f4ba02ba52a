/*
 * Supplies user agent configuration by replacing the config's static metadata with
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeMaintenanceWindowTargetsUserAgentConfig : (UserAgent.Config) -> kotlin.Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
