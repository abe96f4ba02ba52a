/*
 * Can be passed wherever an (AwsJsonProtocol.Config) -> Unit is expected, and writes "AmazonSSM"
 * and "1.1" into that config.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetConnectionStatusProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
