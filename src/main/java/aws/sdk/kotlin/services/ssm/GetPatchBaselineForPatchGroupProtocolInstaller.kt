package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Service shape name and version are identical across SSM; change them together.
 */
internal object GetPatchBaselineForPatchGroupProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(op: AwsJsonProtocol.Config) {
        op.serviceShapeName = "AmazonSSM"
        op.version = "1.1"
    }
}
