package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListDocumentMetadataHistoryServiceInstaller : (AwsJsonProtocol.Config) -> Unit {
  override fun invoke(install: AwsJsonProtocol.Config) {
    install.serviceShapeName = "AmazonSSM"
    // Protocol version 1.1 here must agree with the other SSM installers.
    install.version = "1.1"
  }
}
