/*
 * Fills an AwsJsonProtocol config with service shape name AmazonSSM and version 1.1, overwriting
 * earlier values.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutInventoryProtocolConfigurer : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonSSM"
        config.version = "1.1"
    }
}
