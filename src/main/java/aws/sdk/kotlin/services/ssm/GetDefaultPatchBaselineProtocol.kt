/*
 * Sets serviceShapeName to "AmazonSSM" and version to "1.1" on the AwsJsonProtocol config it is
 * given, in place.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetDefaultPatchBaselineProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
