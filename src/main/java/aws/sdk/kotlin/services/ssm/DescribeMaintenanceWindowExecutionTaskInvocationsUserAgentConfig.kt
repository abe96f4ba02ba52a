/*
 * Invoked as a function, sets a UserAgent.Config's static metadata to the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeMaintenanceWindowExecutionTaskInvocationsUserAgentConfig : (UserAgent.Config) -> kotlin.Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
