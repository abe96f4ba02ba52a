/*
 * Converts an HTTP error response into ParameterMaxVersionLimitExceeded. The class reads all body
 * bytes and passes them to the top-level function, which parses them as JSON into the shared
 * builder; the class then builds it. Just one key, lowercase "message", is recognized; everything
 * else is skipped. Without a body, the exception carries no message.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ParameterMaxVersionLimitExceeded
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ParameterMaxVersionLimitExceededDeserializer : HttpDeserialize<ParameterMaxVersionLimitExceeded> {
    /**
     * Only the response body is used; the execution context is ignored.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ParameterMaxVersionLimitExceeded {
        val builder = ParameterMaxVersionLimitExceeded.Builder()
        // If the body yields null, parsing is skipped and an empty exception is built.
        response.body.readAll()?.let { deserializeParameterMaxVersionLimitExceededError(builder, it) }
        return builder.build()
    }
}

/**
 * Mutates the builder it is given rather than creating one, so the class and this function share
 * it.
 */
internal fun deserializeParameterMaxVersionLimitExceededError(builder: ParameterMaxVersionLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the exact key "message" fills the message; other spellings fall through to skipValue().
    val PARAMETERMAXVERSIONLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val PARAMETERMAXVERSIONLIMITEXCEEDED_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERMAXVERSIONLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(PARAMETERMAXVERSIONLIMITEXCEEDED_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Loops until findNextFieldIndex() returns null at the object's close, skipping the
            // value of any key other than "message".
            when (findNextFieldIndex()) {
                PARAMETERMAXVERSIONLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
