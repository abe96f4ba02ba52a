package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetDocumentProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        // Protocol version "1.1" matches all other operations in this package.
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
