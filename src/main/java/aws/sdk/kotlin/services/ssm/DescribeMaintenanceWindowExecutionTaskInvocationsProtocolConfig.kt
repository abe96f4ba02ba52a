/*
 * Invoked as a function, fills an AwsJsonProtocol.Config with the SSM service shape name and
 * protocol version.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowExecutionTaskInvocationsProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }
}
