/*
 * Supplies the AWS JSON protocol configuration for this operation by overwriting its service shape
 * name and version.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowTargetsProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }
}
