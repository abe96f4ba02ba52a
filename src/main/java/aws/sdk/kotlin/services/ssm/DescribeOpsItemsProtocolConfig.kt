package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeOpsItemsProtocolConfig : (AwsJsonProtocol.Config) -> kotlin.Unit
                {
    override fun invoke(config: AwsJsonProtocol.Config) {
        // Kept identical to the other SSM operation configs.
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }
}
