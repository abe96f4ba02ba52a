package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListComplianceItemsServiceInstaller : (AwsJsonProtocol.Config) -> Unit {
  override fun invoke(install: AwsJsonProtocol.Config) {
    // Service name and JSON version 1.1 must match every other SSM operation's installer.
    install.serviceShapeName = "AmazonSSM"
    install.version = "1.1"
  }
}
