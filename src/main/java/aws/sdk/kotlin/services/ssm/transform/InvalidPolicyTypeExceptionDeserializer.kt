/*
 * Creates an InvalidPolicyTypeException from an HTTP error response. The body is read fully and,
 * if present, parsed as a JSON object whose message string is stored in the builder. Other keys
 * are skipped, and an absent body leaves the message unset.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidPolicyTypeException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidPolicyTypeExceptionDeserializer : HttpDeserialize<InvalidPolicyTypeException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidPolicyTypeException {
        val builder = InvalidPolicyTypeException.Builder()
        val payload = response.body.readAll()
        // Parsing runs only on a non-null payload, so the built exception depends on the body
        // alone and never on the execution context.
        if (payload != null) {
            deserializeInvalidPolicyTypeExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeInvalidPolicyTypeExceptionError(builder: InvalidPolicyTypeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // This error reads the lowercase key "message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            // For {"message":"bad","extra":true}, the first key sets message to "bad", "extra"
            // falls to skipValue, and the following null ends the loop.
            MESSAGE_DESCRIPTOR.index -> builder.message = fieldIterator.deserializeString()
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
