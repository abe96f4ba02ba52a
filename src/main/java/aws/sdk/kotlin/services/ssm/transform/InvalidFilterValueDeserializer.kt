/*
 * Fills an InvalidFilterValue from an HTTP error response. deserialize reads the body in full,
 * deserializeInvalidFilterValueError parses it as JSON into the builder passed along, and build
 * runs after parsing finishes. Only the string under the key "message" is kept; other keys and
 * their values are skipped.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilterValue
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

class InvalidFilterValueDeserializer : HttpDeserialize<InvalidFilterValue> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidFilterValue {
        val builder = InvalidFilterValue.Builder()
        response.body.readAll()?.let { deserializeInvalidFilterValueError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidFilterValueError(builder: InvalidFilterValue.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDFILTERVALUE_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val INVALIDFILTERVALUE_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDFILTERVALUE_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    // For a payload such as {"code":1,"message":"bad"}, the first key gets skipValue, the second
    // sets builder.message to "bad", and the null that follows ends the loop.
    deserializer.deserializeStruct(INVALIDFILTERVALUE_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVALIDFILTERVALUE_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
