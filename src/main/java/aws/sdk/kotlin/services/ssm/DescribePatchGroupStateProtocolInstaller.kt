package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribePatchGroupStateProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(factory: AwsJsonProtocol.Config) {
        factory.serviceShapeName = "AmazonSSM"
        // JSON 1.1 is used for every operation shown for this service.
        factory.version = "1.1"
    }

}
