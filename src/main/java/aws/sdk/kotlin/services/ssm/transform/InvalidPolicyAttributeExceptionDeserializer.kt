/*
 * Turns an error body into an InvalidPolicyAttributeException. The class reads the bytes and
 * passes them, with a fresh builder, to the internal function. That function parses the top-level
 * JSON object and fills only the message. The exception is built after parsing, so a body that
 * lacks the key still yields an exception, just without text.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidPolicyAttributeException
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

class InvalidPolicyAttributeExceptionDeserializer : HttpDeserialize<InvalidPolicyAttributeException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidPolicyAttributeException {
        val builder = InvalidPolicyAttributeException.Builder()
        // Parsing runs only on a non-null body. Otherwise the message stays unset.
        response.body.readAll()?.let { deserializeInvalidPolicyAttributeExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidPolicyAttributeExceptionError(builder: InvalidPolicyAttributeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The key is lowercase "message". A capitalised "Message" key does not match and is skipped.
    val INVALIDPOLICYATTRIBUTEEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val INVALIDPOLICYATTRIBUTEEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDPOLICYATTRIBUTEEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDPOLICYATTRIBUTEEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"message":"bad attr","x":{}}, this branch stores "bad attr". The nested
                // object under "x" is skipped, and then null ends the loop.
                INVALIDPOLICYATTRIBUTEEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
