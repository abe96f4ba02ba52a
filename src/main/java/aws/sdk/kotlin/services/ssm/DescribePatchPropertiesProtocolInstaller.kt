package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribePatchPropertiesProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(factory: AwsJsonProtocol.Config) {
        // Same shape name and protocol version as every other operation.
        factory.serviceShapeName = "AmazonSSM"
        factory.version = "1.1"
    }

}
