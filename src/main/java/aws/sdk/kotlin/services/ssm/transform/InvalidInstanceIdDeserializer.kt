/*
 * Deserializes an InvalidInstanceId error. The class reads the body once and gives the bytes, with
 * a new builder, to the parsing function. That function walks the JSON object, storing the
 * "Message" value and skipping every other key. The class then builds the error from the builder.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidInstanceId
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

class InvalidInstanceIdDeserializer : HttpDeserialize<InvalidInstanceId> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidInstanceId {
        val builder = InvalidInstanceId.Builder()
        // No parse happens on a null body, so the error is built with no message.
        response.body.readAll()?.let { deserializeInvalidInstanceIdError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidInstanceIdError(builder: InvalidInstanceId.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The serial name is "Message" with a capital M. A lowercase "message" key is not matched and
    // is skipped.
    val INVALIDINSTANCEID_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val INVALIDINSTANCEID_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDINSTANCEID_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDINSTANCEID_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVALIDINSTANCEID_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop can only stop here, when findNextFieldIndex reports that no more fields
                // remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
