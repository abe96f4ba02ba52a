/*
 * Acting as a configuration function, writes the fixed service shape name and protocol version
 * into an AwsJsonProtocol.Config.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowExecutionsProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }
}
