// Stand-in for the runtime: sends requests with the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * A concrete class wrapping java.net.http here, whereas the runtime declares HttpClientEngine as
 * an interface with separate engine implementations.
 */
class HttpClientEngine : AutoCloseable {
    private val client: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    suspend fun send(request: HttpRequestBuilder): HttpResponse {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI(request.url.toString()))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries().forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        val response = client.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val bytes = response.body()
        return HttpResponse(
            HttpStatusCode(response.statusCode()),
            Headers(response.headers().map()),
            if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes),
        )
    }

    /**
     * Does nothing, unlike the runtime's engines, which release their resources on close.
     */
    override fun close() {
        // java.net.http.HttpClient frees its threads when it is no longer reachable.
    }
}
