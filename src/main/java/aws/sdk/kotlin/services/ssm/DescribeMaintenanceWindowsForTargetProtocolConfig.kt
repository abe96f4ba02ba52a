/*
 * Writes the service shape name AmazonSSM and protocol version 1.1 into the AwsJsonProtocol.Config
 * passed to invoke.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowsForTargetProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }
}
