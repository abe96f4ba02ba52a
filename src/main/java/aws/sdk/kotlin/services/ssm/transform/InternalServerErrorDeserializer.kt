/*
 * Produces an InternalServerError from a failed response. throwDeleteParameterError calls this
 * class with a response whose body it has already read and rewrapped around the same bytes, so the
 * readAll here sees the full payload again. The bytes go to the parsing function, which fills the
 * builder's message from the JSON key "Message". Any other key is skipped.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InternalServerError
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

class InternalServerErrorDeserializer : HttpDeserialize<InternalServerError> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServerError {
        val builder = InternalServerError.Builder()
        // When readAll returns null, no parsing happens and the message stays unset.
        response.body.readAll()?.let { deserializeInternalServerErrorError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInternalServerErrorError(builder: InternalServerError.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The key is "Message" with a capital M. A body that only carries "message" matches no
    // descriptor here and is skipped.
    val INTERNALSERVERERROR_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val INTERNALSERVERERROR_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERNALSERVERERROR_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INTERNALSERVERERROR_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each time the loop meets the message field, the builder's message is replaced
                // with the string just read.
                INTERNALSERVERERROR_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
