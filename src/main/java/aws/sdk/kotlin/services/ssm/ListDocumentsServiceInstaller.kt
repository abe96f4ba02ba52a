package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListDocumentsServiceInstaller : (AwsJsonProtocol.Config) -> Unit {
  override fun invoke(install: AwsJsonProtocol.Config) {
    install.serviceShapeName = "AmazonSSM"
    // A different service name or version would diverge from other operations.
    install.version = "1.1"
  }
}
