package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeOpsItemsProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Kept identical to the other SSM operation configs above.
        install.serviceShapeName = "AmazonSSM"
        install.version = "1.1"
    }
}
