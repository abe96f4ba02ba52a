/*
 * Converts an error response into an InvalidDocumentOperation. The class reads the entire body and
 * passes it with a fresh builder to the parsing function. That function loops over the JSON
 * object's keys, storing the "Message" string and skipping the rest. The class builds the result
 * only after the function returns.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidDocumentOperation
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

class InvalidDocumentOperationDeserializer : HttpDeserialize<InvalidDocumentOperation> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidDocumentOperation {
        val builder = InvalidDocumentOperation.Builder()
        // If readAll returns null, the function is not called and the result has no message.
        response.body.readAll()?.let { deserializeInvalidDocumentOperationError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidDocumentOperationError(builder: InvalidDocumentOperation.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The key is "Message", capitalised, matched through JsonSerialName.
    val INVALIDDOCUMENTOPERATION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val INVALIDDOCUMENTOPERATION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDDOCUMENTOPERATION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDDOCUMENTOPERATION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each pass reads the next key. Its value is kept only when the key matches the
                // message descriptor's index.
                INVALIDDOCUMENTOPERATION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
