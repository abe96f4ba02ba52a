/*
 * Writes the values "AmazonSSM" and "1.1" into the serviceShapeName and version fields of the
 * AwsJsonProtocol config it receives.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetMaintenanceWindowExecutionTaskInvocationProtocol : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(cfg: AwsJsonProtocol.Config) {
        cfg.serviceShapeName = "AmazonSSM"
        cfg.version = "1.1"
    }
}
