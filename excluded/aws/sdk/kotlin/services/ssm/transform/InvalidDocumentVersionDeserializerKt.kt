@file:JvmName("InvalidDocumentVersionDeserializerKt")

package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidDocumentVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills builder from a JSON error body, reading only the "Message" key; the descriptors are
 * rebuilt on each call.
 */
internal fun deserializeInvalidDocumentVersionError(builder: InvalidDocumentVersion.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and ends the loop; any other key is
            // consumed by skipValue so later keys still parse.
            when (findNextFieldIndex()) {
                INVALIDDOCUMENTVERSION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
