// Stand-in for the runtime: one call of an operation: serialize, run the features, send, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine

class SdkHttpOperation<I, O>(
    val context: ExecutionContext,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val steps = mutableListOf<Feature.RequestStep>()

    fun <C> install(feature: Feature<C>, configure: C.() -> Unit) {
        steps += feature.create(configure)
    }

    /** Sends the input to the endpoint (e.g. "http://127.0.0.1:8080") and returns the output. */
    suspend fun roundTrip(engine: HttpClientEngine, endpointUrl: String, input: I): O {
        val request = serializer.serialize(context, input)
        val endpoint = java.net.URI(endpointUrl)
        request.url.scheme = endpoint.scheme
        request.url.host = endpoint.host
        request.url.port = endpoint.port.takeIf { it != -1 }
        steps.forEach { it.modify(context, request) }
        return deserializer.deserialize(context, engine.send(request))
    }
}
