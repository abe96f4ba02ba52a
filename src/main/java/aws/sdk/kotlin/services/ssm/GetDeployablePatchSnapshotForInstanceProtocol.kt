/*
 * Fills a supplied AwsJsonProtocol config with the service shape name "AmazonSSM" and the protocol
 * version "1.1" in one call.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetDeployablePatchSnapshotForInstanceProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
