/*
 * Builds an InvalidResultAttributeException from an HTTP error response. The deserializer reads
 * the whole body and, when a payload exists, passes it with the builder to a helper. The helper
 * walks the JSON object and copies its "Message" string into the builder before the exception is
 * built.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidResultAttributeException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidResultAttributeExceptionDeserializer : HttpDeserialize<InvalidResultAttributeException> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): InvalidResultAttributeException {
        val builder = InvalidResultAttributeException.Builder()
        // The whole body is buffered before parsing, and a null payload skips parsing, so the
        // exception is built with no message set.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeInvalidResultAttributeExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeInvalidResultAttributeExceptionError(builder: InvalidResultAttributeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Loops until the iterator returns null. Any key other than "Message", such as "Code" in
    // {"Message":"x","Code":1}, is skipped so the iterator moves past its value.
    loop@while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = fieldIterator.deserializeString()
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
