package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeParametersProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(factory: AwsJsonProtocol.Config) {
        // Service shape and protocol version must match what the service expects.
        factory.serviceShapeName = "AmazonSSM"
        factory.version = "1.1"
    }

}
