package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Same AmazonSSM service name and JSON 1.1 version as every other SSM operation.
 */
internal object ListCommandsProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        op.serviceShapeName = "AmazonSSM"
        op.version = "1.1"
    }
}
