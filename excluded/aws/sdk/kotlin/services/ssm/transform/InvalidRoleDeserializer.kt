/*
 * Maps an HTTP error response to InvalidRole, filling only its message. The body is read in full,
 * and a non-null payload is parsed as a JSON object whose "Message" field is copied into the
 * builder before build.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidRole
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidRoleDeserializer : HttpDeserialize<InvalidRole> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidRole {
        val builder = InvalidRole.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeInvalidRoleError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeInvalidRoleError(builder: InvalidRole.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and the object descriptor lists only this one
    // field, so it is the only key whose index can match below.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = fieldIterator.deserializeString()
            // A null index means the object has no more fields and ends the loop.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
