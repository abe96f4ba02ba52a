/*
 * Reads one ParameterHistory object from a deserializer, sets thirteen properties on a builder and
 * returns the built value. Scalars are read directly, and Tier and Type are mapped to enums. Two
 * list fields are read element by element: Labels as strings, and Policies as nested objects
 * handed to deserializeParameterInlinePolicyDocument, which reads from the same deserializer at
 * its current position. Unlisted keys are skipped, and the object's end stops the loop.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ParameterHistory
import aws.sdk.kotlin.services.ssm.model.ParameterInlinePolicy
import aws.sdk.kotlin.services.ssm.model.ParameterTier
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeParameterHistoryDocument(deserializer: Deserializer): ParameterHistory {
    val builder = ParameterHistory.Builder()
    val ALLOWEDPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AllowedPattern"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyId"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Labels"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedDate"))
    val LASTMODIFIEDUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedUser"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Policies"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Version"))
    // The loop matches incoming keys to these descriptors by index, so keys in the JSON may arrive
    // in any order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDPATTERN_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LASTMODIFIEDUSER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICIES_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDPATTERN_DESCRIPTOR.index -> builder.allowedPattern = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                // Labels is replaced by a fresh list each time its key is met; an empty JSON array
                // gives an empty list, not null.
                LABELS_DESCRIPTOR.index -> builder.labels =
                    deserializer.deserializeList(LABELS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // hasNextElement() turns false at the array's end, and nextHasValue()
                        // tells a JSON null from a real element. Example: ["a", null, "b"] yields
                        // ["a", "b"].
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // The timestamp arrives as epoch seconds.
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                LASTMODIFIEDUSER_DESCRIPTOR.index -> builder.lastModifiedUser = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICIES_DESCRIPTOR.index -> builder.policies =
                    deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ParameterInlinePolicy>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Each non-null element is a whole policy object parsed on the
                                // same deserializer. It must consume exactly that object, so that
                                // the next hasNextElement() sees the following element.
                                col0.add(deserializeParameterInlinePolicyDocument(deserializer))
                            } else {
                                // A null policy entry is read and dropped, as for Labels, so the
                                // list holds only parsed policies.
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // Tier and Type both map their strings through fromValue to their enum types.
                TIER_DESCRIPTOR.index -> builder.tier = deserializeString().let { ParameterTier.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ParameterType.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // Version is a Long read from a JSON number.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their properties at the builder's defaults.
    return builder.build()
}
