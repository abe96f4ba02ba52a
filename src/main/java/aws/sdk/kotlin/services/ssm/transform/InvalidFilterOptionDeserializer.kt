/*
 * Deserializes an InvalidFilterOption error. deserialize drains the response body and, if bytes
 * come back, hands them with a new builder to deserializeInvalidFilterOptionError, then builds
 * whatever the builder holds. The helper parses the payload as one JSON object whose only
 * recognised key is "message", which it reads as a string into the builder.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilterOption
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

class InvalidFilterOptionDeserializer : HttpDeserialize<InvalidFilterOption> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidFilterOption {
        val builder = InvalidFilterOption.Builder()
        // With no body the helper is never called, and the result is built from an untouched
        // builder.
        response.body.readAll()?.let { deserializeInvalidFilterOptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidFilterOptionError(builder: InvalidFilterOption.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The key here is lowercase "message", so a body keyed "Message" falls to skipValue.
    val INVALIDFILTEROPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val INVALIDFILTEROPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDFILTEROPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDFILTEROPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the object's end. skipValue
        // consumes each other key's value, nested ones included, so the next key can be read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVALIDFILTEROPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
