/*
 * Writes the "AmazonSSM" service shape name and the "1.1" version into the AWS JSON protocol
 * config this operation's installer receives.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetAutomationExecutionProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }

}
