package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Holds no state, so the one object can be applied to any config.
 */
internal object ListOpsItemEventsServiceInstaller : (AwsJsonProtocol.Config) -> Unit {
  override fun invoke(install: AwsJsonProtocol.Config) {
    install.serviceShapeName = "AmazonSSM"
    install.version = "1.1"
  }
}
