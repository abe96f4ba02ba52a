@file:JvmName("InvalidFilterDeserializerKt")

package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the "Message" key of a JSON error body into builder; other keys are ignored.
 */
internal fun deserializeInvalidFilterError(builder: InvalidFilter.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDFILTER_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val INVALIDFILTER_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDFILTER_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDFILTER_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null means the object has no more keys and stops the loop; unknown keys go to
            // skipValue so parsing can continue.
            when (findNextFieldIndex()) {
                INVALIDFILTER_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
