/*
 * Sets the service shape name "AmazonSSM" and protocol version "1.1" on the AwsJsonProtocol config
 * passed in.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetCommandInvocationProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
