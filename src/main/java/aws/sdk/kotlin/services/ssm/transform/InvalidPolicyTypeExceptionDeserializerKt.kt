package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidPolicyTypeException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidPolicyTypeExceptionError(builder: InvalidPolicyTypeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // This error reads the lowercase key "message"; the sibling errors here read "Message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    val deserializerObj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Reads fields until findNextFieldIndex returns null at the end of the object; keys other than
    // the message are skipped.
    loop@while (true) {
        when (deserializerObj.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = deserializerObj.deserializeString()
            null -> break@loop
            else -> deserializerObj.skipValue()
        }
    }
}
