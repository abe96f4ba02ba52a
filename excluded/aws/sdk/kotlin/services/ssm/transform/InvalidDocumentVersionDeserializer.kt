/*
 * Turns an HTTP error response body into an InvalidDocumentVersion. deserialize reads the whole
 * body and hands the bytes to deserializeInvalidDocumentVersionError, which fills the builder's
 * message from the JSON key "Message". The result is built only after that. The helper is internal
 * and acts only on the builder it is given.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidDocumentVersion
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

class InvalidDocumentVersionDeserializer : HttpDeserialize<InvalidDocumentVersion> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidDocumentVersion {
        val builder = InvalidDocumentVersion.Builder()
        // A null body skips parsing, so the error is built with its message left at the builder's
        // default.
        response.body.readAll()?.let { deserializeInvalidDocumentVersionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidDocumentVersionError(builder: InvalidDocumentVersion.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    // Walks the object's keys in order. Only "Message" is read, any other key's value is skipped,
    // and a null index marks the end of the object.
    deserializer.deserializeStruct(INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
