package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowsForTargetProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    // A stateless object, so one shared instance carries no state between requests.
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AmazonSSM"
        install.version = "1.1"
    }
}
