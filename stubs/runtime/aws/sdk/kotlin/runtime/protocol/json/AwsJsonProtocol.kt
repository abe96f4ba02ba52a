// Stand-in for the runtime: the awsJson protocol's headers: the target operation and the content type.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.operationName
import aws.smithy.kotlin.runtime.http.operation.Feature

class AwsJsonProtocol private constructor() {
    class Config {
        var serviceShapeName: String = ""
        var version: String = ""
    }

    companion object : Feature<Config> {
        /** Sets `X-Amz-Target: <serviceShapeName>.<operation>` and `Content-Type: application/x-amz-json-<version>`. */
        override fun create(configure: Config.() -> Unit): Feature.RequestStep {
            val config = Config().apply(configure)
            return Feature.RequestStep { context, request ->
                request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
                request.headers["Content-Type"] = "application/x-amz-json-${config.version}"
            }
        }
    }
}
