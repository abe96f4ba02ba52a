package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Identical protocol settings to the other SSM installers; keep them consistent.
 */
internal object ListAssociationVersionsProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        op.serviceShapeName = "AmazonSSM"
        op.version = "1.1"
    }
}
