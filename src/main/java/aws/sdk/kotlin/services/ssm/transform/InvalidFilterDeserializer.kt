/*
 * Builds an InvalidFilter from an HTTP response. deserialize reads the full body and, when there
 * is one, passes it to deserializeInvalidFilterError, which writes the "Message" string into the
 * shared builder before build is called. The parse uses a one-field descriptor, so every other
 * JSON key is consumed without effect.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilter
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

class InvalidFilterDeserializer : HttpDeserialize<InvalidFilter> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidFilter {
        val builder = InvalidFilter.Builder()
        response.body.readAll()?.let { deserializeInvalidFilterError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidFilterError(builder: InvalidFilter.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDFILTER_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // findNextFieldIndex reports keys by their place in this descriptor, so the message field must
    // be registered here for the match below to hit.
    val INVALIDFILTER_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDFILTER_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDFILTER_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "Message" appears twice, the later value overwrites the earlier one.
                INVALIDFILTER_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
