package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListOpsItemRelatedItemsServiceInstaller : (AwsJsonProtocol.Config) -> Unit {
  override fun invoke(install: AwsJsonProtocol.Config) {
    install.serviceShapeName = "AmazonSSM"
    // Both values are fixed strings shared with every SSM operation installer.
    install.version = "1.1"
  }
}
