package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowsProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The target header becomes "AmazonSSM.DescribeMaintenanceWindows" for this operation.
        install.serviceShapeName = "AmazonSSM"
        install.version = "1.1"
    }
}
