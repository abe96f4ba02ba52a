/*
 * Repeated calls leave the same result, because it only assigns the fixed values "AmazonSSM" and
 * "1.1" to the config.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetInventorySchemaProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
