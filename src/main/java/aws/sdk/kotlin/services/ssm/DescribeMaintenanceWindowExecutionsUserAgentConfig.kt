/*
 * Acting as a configuration function, copies awsUserAgentMetadata into the static metadata of a
 * UserAgent.Config.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeMaintenanceWindowExecutionsUserAgentConfig : (UserAgent.Config) -> kotlin.Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
