// Stand-in for the runtime: reads the error code and message of a JSON error response.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.json.jsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-ErrorType"

    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's `__type` or `code`, with any
     * `namespace#` prefix and `:suffix` removed; the message from the body's `message` or `Message`.
     * Throws when the body is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            jsonFactory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                        parser.skipChildren()
                        continue
                    }
                    val text = if (token == JsonToken.VALUE_NULL) null else parser.text
                    when (name) {
                        "__type", "code" -> bodyCode = bodyCode ?: text
                        "message", "Message" -> message = message ?: text
                    }
                }
            }
        }
        val code = (headers[ERROR_TYPE_HEADER] ?: bodyCode)?.substringAfter('#')?.substringBefore(':')
        return ErrorDetails(code, message)
    }
}
