// Stand-in for the SSM service (used by the tests and the README example): a small awsJson 1.1
// HTTP server on 127.0.0.1 answering the client's operations from memory and from /ssm-seed.json.
package aws.sdk.kotlin.services.ssm.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.TreeMap
import java.util.UUID

class SsmStandIn(port: Int = 0) : AutoCloseable {
    /** A started change request: the ID answered and the request body as read. */
    class Execution(val automationExecutionId: String, val request: Map<String, Any?>)

    /**
     * This serves plain HTTP on the loopback address, whereas the SSM endpoints use HTTPS.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val parameters = ParameterStore()

    @Suppress("UNCHECKED_CAST")
    private val seeded = SeededOperations(
        SsmStandIn::class.java.getResourceAsStream("/ssm-seed.json")?.use { StandInJson.read(it.readBytes()) } as? Map<String, Any?>
            ?: error("ssm-seed.json not found on the classpath"),
    )

    /**
     * Only these eleven operations are answered, and every other SSM operation gets
     * UnknownOperationException.
     */
    private val operations: Map<String, (Map<String, Any?>) -> Map<String, Any?>> = mapOf(
        "PutParameter" to parameters::put,
        "DeleteParameter" to parameters::delete,
        "DeleteParameters" to parameters::deleteMany,
        "GetParametersByPath" to parameters::byPath,
        "GetParameterHistory" to parameters::history,
        "LabelParameterVersion" to parameters::label,
        "DescribeDocumentPermission" to seeded::documentPermission,
        "DescribePatchProperties" to seeded::patchProperties,
        "GetCalendarState" to seeded::calendarState,
        "ListInventoryEntries" to seeded::inventoryEntries,
        "StartChangeRequestExecution" to seeded::startChangeRequest,
    )

    val endpointUrl: String

    /** Headers of the last request (names compared without case). */
    @Volatile var lastHeaders: Map<String, String> = emptyMap()
        private set

    /** Change requests started so far, oldest first. */
    val executions: List<Execution> get() = synchronized(this) { seeded.executions.toList() }

    init {
        server.createContext("/") { handle(it) }
        server.start()
        endpointUrl = "http://127.0.0.1:${server.address.port}"
    }

    private fun handle(ex: HttpExchange) = try {
        val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        ex.requestHeaders.forEach { (k, v) -> headers[k] = v.joinToString(",") }
        lastHeaders = headers
        val body = ex.requestBody.readBytes()
        val (status, answer) = try {
            200 to synchronized(this) { dispatch(ex.requestMethod, headers, body) }
        } catch (e: StandInError) {
            e.status to e.body()
        } catch (e: Exception) {
            500 to StandInError("InternalServerError", e.toString(), 500).body()
        }
        val bytes = StandInJson.write(answer)
        ex.responseHeaders["Content-Type"] = "application/x-amz-json-1.1"
        ex.responseHeaders["x-amzn-RequestId"] = UUID.randomUUID().toString()
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    } finally {
        ex.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(method: String, headers: Map<String, String>, body: ByteArray): Map<String, Any?> {
        val target = headers["X-Amz-Target"]
        val operation = operations[target?.removePrefix("AmazonSSM.")]
        if (method != "POST" || target?.startsWith("AmazonSSM.") != true || operation == null) {
            throw StandInError("UnknownOperationException", null)
        }
        if (headers["Content-Type"]?.substringBefore(';')?.trim() != "application/x-amz-json-1.1") {
            throw StandInError("SerializationException", "Expected content type application/x-amz-json-1.1")
        }
        val request = if (body.isEmpty()) emptyMap() else runCatching { StandInJson.read(body) }.getOrNull() as? Map<String, Any?>
            ?: throw StandInError("SerializationException", "The request body is not a JSON object.")
        return operation(request)
    }

    override fun close() = server.stop(0)
}
