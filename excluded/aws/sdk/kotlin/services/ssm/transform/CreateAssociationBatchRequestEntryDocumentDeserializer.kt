/*
 * Reads one JSON object into a CreateAssociationBatchRequestEntry, field by field, in whatever
 * order the fields arrive. Each recognised field name is matched to a descriptor, decoded by its
 * kind and stored on a builder that is built once the object ends. Nested structures and list
 * elements go to sibling deserializer functions that read from the same deserializer. Lists and
 * the Parameters map drop null entries rather than storing them.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.AssociationComplianceSeverity
import aws.sdk.kotlin.services.ssm.model.AssociationSyncCompliance
import aws.sdk.kotlin.services.ssm.model.CreateAssociationBatchRequestEntry
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Works as a single pass over the struct: the builder is filled only through the when branches
 * below, so a field that never appears keeps whatever value the builder started with.
 */
fun deserializeCreateAssociationBatchRequestEntryDocument(deserializer: Deserializer): CreateAssociationBatchRequestEntry {
    val builder = CreateAssociationBatchRequestEntry.Builder()
    // Each descriptor pairs a JSON member name with the kind of value expected, and the struct
    // loop compares findNextFieldIndex against each descriptor's index to pick a branch.
    val APPLYONLYATCRONINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApplyOnlyAtCronInterval"))
    val ASSOCIATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationName"))
    val AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationTargetParameterName"))
    val CALENDARNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CalendarNames"))
    val COMPLIANCESEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceSeverity"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputLocation"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Has no JSON name and is not registered in OBJ_DESCRIPTOR; it only describes the inner string
    // list that each Parameters map value holds.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, )
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val SCHEDULEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScheduleOffset"))
    val SYNCCOMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncCompliance"))
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))

    // Registers the seventeen top-level fields so the struct reader can resolve incoming names to
    // descriptor indices; a descriptor left out here could never be matched by the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYONLYATCRONINTERVAL_DESCRIPTOR)
        field(ASSOCIATIONNAME_DESCRIPTOR)
        field(AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR)
        field(CALENDARNAMES_DESCRIPTOR)
        field(COMPLIANCESEVERITY_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTLOCATION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULEOFFSET_DESCRIPTOR)
        field(SYNCCOMPLIANCE_DESCRIPTOR)
        field(TARGETLOCATIONS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }

    // Reads inside the object's scope so that findNextFieldIndex, deserializeString and the other
    // reads all refer to the current object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each branch consumes exactly one value, which keeps the reader positioned at the
            // next field name for the following iteration.
            when(findNextFieldIndex()) {
                APPLYONLYATCRONINTERVAL_DESCRIPTOR.index -> builder.applyOnlyAtCronInterval = deserializeBoolean()
                ASSOCIATIONNAME_DESCRIPTOR.index -> builder.associationName = deserializeString()
                AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR.index -> builder.automationTargetParameterName = deserializeString()
                // Null elements are consumed with deserializeNull and dropped by continue, so
                // ["a", null, "b"] becomes [a, b] and the list can be shorter than the input.
                CALENDARNAMES_DESCRIPTOR.index -> builder.calendarNames = deserializer.deserializeList(CALENDARNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is mapped through fromValue rather than stored directly, so the
                // builder holds the enum type.
                COMPLIANCESEVERITY_DESCRIPTOR.index -> builder.complianceSeverity = AssociationComplianceSeverity.fromValue(deserializeString())
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Hands the same deserializer to the nested reader, which must consume the whole
                // OutputLocation object before this loop resumes.
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeInstanceAssociationOutputLocationDocument(deserializer)
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col1 = mutableMapOf<kotlin.String, List<String>>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        // A null map value is consumed and the whole entry is skipped, so
                        // {"x":["1"],"y":null} yields a map with only the key x.
                        val value0 = if (nextHasValue()) {
                            // Each non-null map value is itself a list of strings whose null
                            // elements are dropped the same way as in CalendarNames.
                            deserializer.deserializeList(PARAMETERS_C0_DESCRIPTOR) {
                                val col2 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el1 = if (nextHasValue()) {
                                        deserializeString()
                                    } else { deserializeNull(); continue }
                                    col2.add(el1)
                                }
                                col2
                            }
                        } else { deserializeNull(); continue }
                        // Plain assignment means a key repeated in the input keeps only the value
                        // read last.
                        col1[key0] = value0
                    }
                    col1
                }
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                // ScheduleOffset is read as a JSON integer, unlike the other scalar fields, which
                // are strings or a boolean.
                SCHEDULEOFFSET_DESCRIPTOR.index -> builder.scheduleOffset = deserializeInt()
                SYNCCOMPLIANCE_DESCRIPTOR.index -> builder.syncCompliance = AssociationSyncCompliance.fromValue(deserializeString())
                // Each non-null element is decoded as a full TargetLocation object by its own
                // deserializer; null elements are skipped, not stored.
                TARGETLOCATIONS_DESCRIPTOR.index -> builder.targetLocations = deserializer.deserializeList(TARGETLOCATIONS_DESCRIPTOR) {
                    val col3 = mutableListOf<TargetLocation>()
                    while (hasNextElement()) {
                        val el2 = if (nextHasValue()) {
                            deserializeTargetLocationDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col3.add(el2)
                    }
                    col3
                }
                // Same pattern as TargetLocations, with each element decoded as a Target object.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col4 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        val el3 = if (nextHasValue()) {
                            deserializeTargetDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col4.add(el3)
                    }
                    col4
                }
                // A null index means the object has no more fields and ends the loop; a name that
                // matches no descriptor falls to skipValue, which discards its value so that
                // unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Builds only after the whole object has been read, so fields may arrive in any order and the
    // last occurrence of a repeated field wins.
    return builder.build()
}
