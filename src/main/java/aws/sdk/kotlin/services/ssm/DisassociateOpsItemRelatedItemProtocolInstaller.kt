/*
 * Configures the AWS JSON protocol for this operation by assigning the "AmazonSSM" service shape
 * name and the "1.1" protocol version.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DisassociateOpsItemRelatedItemProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }

}
