/*
 * Singleton function object that, on each invocation, sets the AWS JSON protocol's service shape
 * name to AmazonSSM and version to 1.1.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListOpsItemRelatedItemsServiceInstaller : (AwsJsonProtocol.Config) -> Unit {
  override fun invoke(config: AwsJsonProtocol.Config) {
    config.serviceShapeName = "AmazonSSM"
    config.version = "1.1"
  }
}
