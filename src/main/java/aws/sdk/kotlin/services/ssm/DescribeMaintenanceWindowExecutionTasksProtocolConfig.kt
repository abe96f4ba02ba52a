package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowExecutionTasksProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AmazonSSM"
        // Same shape name and version as the other SSM operation configs here.
        install.version = "1.1"
    }
}
