/*
 * Used as a function of type (AwsJsonProtocol.Config) -> Unit, it gives the config the service
 * shape name "AmazonSSM" and the version "1.1".
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetMaintenanceWindowExecutionProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
