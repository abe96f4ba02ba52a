/*
 * Checks the client's wire protocol and its error mapping end to end. One test sends real calls to
 * an SsmStandIn and inspects the headers it recorded. The others go through failingCall, which
 * starts a JDK HttpServer that answers every request with a fixed status, body and headers.
 * failingCall then makes a deleteParameter call against that server and returns the SsmException
 * the call must throw. Each of those tests therefore only asserts on how a given response was
 * turned into an exception.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.DeleteParameterRequest
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.sdk.kotlin.services.ssm.model.ParameterNotFound
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.standin.SsmStandIn
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class ErrorAndProtocolTest {
    /** Calls deleteParameter against a server that always answers [status] with [body] and [headers]. */
    private fun failingCall(status: Int, body: String, headers: Map<String, String> = emptyMap()): SsmException {
        // Port 0 lets the OS pick a free port, which is read back from server.address.port when
        // the endpoint is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same answer, whichever operation the client calls.
        server.createContext("/") { exchange ->
            headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            val bytes = body.toByteArray()
            // The declared length is the byte count of the encoded body, matching what is written
            // next.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            SsmClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }.use { client ->
                return assertFailsWith<SsmException> { runBlocking { client.deleteParameter(DeleteParameterRequest { name = "/x" }) } }
            }
        } finally {
            // Runs whether or not the call threw, so no server outlives its test.
            server.stop(0)
        }
    }

    @Test
    fun requestCarriesTargetContentTypeAndUserAgent() = runBlocking<Unit> {
        SsmStandIn().use { ssm ->
            SsmClient { endpointUrl = ssm.endpointUrl }.use { client ->
                client.putParameter(PutParameterRequest { name = "/p"; value = "v" })
                assertEquals("AmazonSSM.PutParameter", ssm.lastHeaders["X-Amz-Target"])
                assertEquals("application/x-amz-json-1.1", ssm.lastHeaders["Content-Type"])
                // Only the prefix is compared, so text the client appends after api/ssm does not
                // fail the test.
                assertTrue(ssm.lastHeaders["User-Agent"]!!.startsWith("ssm-client/$SdkVersion api/ssm"))
                // A second call checks that the target header follows the operation rather than
                // staying at the first request's value.
                client.getParametersByPath(GetParametersByPathRequest { path = "/" })
                assertEquals("AmazonSSM.GetParametersByPath", ssm.lastHeaders["X-Amz-Target"])
            }
        }
    }

    @Test
    fun modelledCodeBecomesTypedExceptionWithCodeAndMessage() {
        // The error code comes from the body's __type, and the lowercase "message" member becomes
        // the exception message.
        val e = failingCall(400, """{"__type":"ParameterNotFound","message":"no such parameter"}""")
        assertTrue(e is ParameterNotFound)
        assertEquals("ParameterNotFound", e.sdkErrorMetadata.errorCode)
        assertEquals("no such parameter", e.message)
    }

    @Test
    fun errorTypeHeaderWinsAndPrefixAndSuffixAreStripped() {
        // The X-Amzn-ErrorType header overrides the body's __type of "Other", and the text after
        // the colon is dropped before matching.
        val e = failingCall(400, """{"__type":"Other","message":"m"}""", mapOf("X-Amzn-ErrorType" to "ParameterNotFound:http://internal/"))
        assertTrue(e is ParameterNotFound)
        // Here the namespace before # is stripped. No typed exception matches ThrottlingException,
        // so a plain SsmException comes back, still carrying the code. The capitalised "Message"
        // member is read as the message.
        val plain = failingCall(400, """{"__type":"com.amazon.ssm#ThrottlingException","Message":"slow down"}""")
        assertEquals(SsmException::class, plain::class)
        assertEquals("ThrottlingException", plain.sdkErrorMetadata.errorCode)
        assertEquals("slow down", plain.message)
    }

    @Test
    fun unparseableErrorBodyBecomesSsmExceptionWithCause() {
        // A non-JSON body cannot be parsed, so the parse failure is kept as the cause, the message
        // is fixed text, and no error code is set.
        val e = failingCall(500, "<html>gateway timeout</html>")
        assertEquals(SsmException::class, e::class)
        assertNotNull(e.cause)
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        assertEquals(null, e.sdkErrorMetadata.errorCode)
    }
}
