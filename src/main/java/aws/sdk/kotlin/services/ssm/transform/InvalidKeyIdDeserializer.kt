/*
 * Produces an InvalidKeyId from an HTTP error response. The class reads the body, and the internal
 * function parses it as JSON into the builder that the class created. Only the lowercase "message"
 * key is kept. The class builds after parsing, so the message flows from the body, through the
 * builder, into the result.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidKeyId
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

class InvalidKeyIdDeserializer : HttpDeserialize<InvalidKeyId> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidKeyId {
        val builder = InvalidKeyId.Builder()
        // When readAll returns null, parsing is skipped and the result has no message.
        response.body.readAll()?.let { deserializeInvalidKeyIdError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidKeyIdError(builder: InvalidKeyId.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // This error's key is lowercase "message", unlike the capitalised "Message" of
    // InvalidInstanceId.
    val INVALIDKEYID_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val INVALIDKEYID_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDKEYID_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDKEYID_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // With {"message":"a","message":"b"}, the field is set twice and ends as "b".
                INVALIDKEYID_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
