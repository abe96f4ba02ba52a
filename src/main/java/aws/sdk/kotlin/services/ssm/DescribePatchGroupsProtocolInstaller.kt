package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribePatchGroupsProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(factory: AwsJsonProtocol.Config) {
        // Each operation installer must keep these values identical to its siblings.
        factory.serviceShapeName = "AmazonSSM"
        factory.version = "1.1"
    }

}
