/*
 * Sets an AwsJsonProtocol.Config's service shape name and version when invoked; the values match
 * the sibling protocol configs.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowExecutionTasksProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }
}
