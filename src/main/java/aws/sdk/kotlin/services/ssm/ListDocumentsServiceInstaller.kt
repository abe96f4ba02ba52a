/*
 * Singleton function object that configures the AWS JSON protocol with service shape name
 * AmazonSSM and version 1.1.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListDocumentsServiceInstaller : (AwsJsonProtocol.Config) -> Unit {
  override fun invoke(config: AwsJsonProtocol.Config) {
    config.serviceShapeName = "AmazonSSM"
    config.version = "1.1"
  }
}
