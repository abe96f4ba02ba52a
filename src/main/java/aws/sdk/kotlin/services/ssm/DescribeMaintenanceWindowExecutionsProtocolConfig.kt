package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeMaintenanceWindowExecutionsProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The shape name prefixes the operation in X-Amz-Target, e.g.
        // "AmazonSSM.DescribeMaintenanceWindowExecutions".
        install.serviceShapeName = "AmazonSSM"
        install.version = "1.1"
    }
}
