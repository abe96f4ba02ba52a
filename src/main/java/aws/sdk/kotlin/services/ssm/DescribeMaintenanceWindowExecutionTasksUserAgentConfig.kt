/*
 * Assigns the shared awsUserAgentMetadata as static metadata on the UserAgent.Config it is invoked
 * with.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeMaintenanceWindowExecutionTasksUserAgentConfig : (UserAgent.Config) -> kotlin.Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
