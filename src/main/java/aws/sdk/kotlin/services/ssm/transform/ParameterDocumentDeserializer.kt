/*
 * Reads one Parameter object from a deserializer already positioned at it, maps nine JSON keys
 * onto a builder and returns the built value. The caller owns the deserializer. This function
 * consumes only the object's own tokens, so afterwards the caller can go on reading whatever
 * follows.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.Parameter
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeParameterDocument(deserializer: Deserializer): Parameter {
    val builder = Parameter.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataType"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Selector"))
    val SOURCERESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResult"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Version"))
    // Lists every field the loop below recognizes; a key not added here reaches skipValue()
    // instead of a builder setter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SELECTOR_DESCRIPTOR)
        field(SOURCERESULT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order and each sets one builder property; a repeated key
            // overwrites the earlier value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                // The timestamp arrives as epoch seconds.
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SELECTOR_DESCRIPTOR.index -> builder.selector = deserializeString()
                SOURCERESULT_DESCRIPTOR.index -> builder.sourceResult = deserializeString()
                // Type goes through ParameterType.fromValue, so the builder holds the enum type,
                // not the raw string.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ParameterType.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // Version is read as a Long from a JSON number, unlike the string-valued fields
                // above.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared stay at the builder's defaults.
    return builder.build()
}
