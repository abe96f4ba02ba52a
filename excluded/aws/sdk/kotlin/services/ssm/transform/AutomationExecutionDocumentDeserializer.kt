/*
 * Turns one JSON object from the SSM service into an AutomationExecution model by reading its
 * fields one at a time and storing each on a builder. A set of field descriptors, each with a JSON
 * key and a value kind, is registered in one object descriptor, and the struct reader reports
 * which registered field comes next. Scalars are read directly, enums and timestamps are converted
 * from strings, and nested lists and maps are read with nested loops. Nested structures are handed
 * to sibling document deserializers, which share the same deserializer and so keep reading in
 * stream order.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.AutomationExecution
import aws.sdk.kotlin.services.ssm.model.AutomationExecutionStatus
import aws.sdk.kotlin.services.ssm.model.AutomationSubtype
import aws.sdk.kotlin.services.ssm.model.ExecutionMode
import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.sdk.kotlin.services.ssm.model.StepExecution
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
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one struct-shaped value from the current position of deserializer and returns the built
 * AutomationExecution, leaving the deserializer after that object's closing point; fields missing
 * from the input are never set on the builder.
 */
internal fun deserializeAutomationExecutionDocument(deserializer: Deserializer): AutomationExecution {
    // Collects values as fields arrive, so the JSON keys can come in any order and a key seen
    // twice ends up with its last value.
    val builder = AutomationExecution.Builder()
    // Each descriptor ties a JSON key to the kind of value expected there; the when block below
    // matches on the index of these same instances, so a descriptor must be both declared here and
    // registered in OBJ_DESCRIPTOR to be recognised.
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    val AUTOMATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationExecutionId"))
    val AUTOMATIONEXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationExecutionStatus"))
    val AUTOMATIONSUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationSubtype"))
    val CHANGEREQUESTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeRequestName"))
    val CURRENTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentAction"))
    val CURRENTSTEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentStepName"))
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val EXECUTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutedBy"))
    // Timestamp fields are still read as strings in the loop below and converted there, so this
    // kind only describes the field to the deserializer.
    val EXECUTIONENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExecutionEndTime"))
    val EXECUTIONSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExecutionStartTime"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureMessage"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
    val OPSITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemId"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Outputs"))
    // Unnamed descriptors like this describe the value inside a collection, here the list of
    // strings stored under each map key, not a keyed field of the object.
    val OUTPUTS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PARENTAUTOMATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentAutomationExecutionId"))
    val PROGRESSCOUNTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProgressCounters"))
    val RESOLVEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolvedTargets"))
    val RUNBOOKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Runbooks"))
    val SCHEDULEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledTime"))
    val STEPEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StepExecutions"))
    val STEPEXECUTIONSTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StepExecutionsTruncated"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
    // TARGETMAPS is nested three levels deep: the list holds maps (C0), and each map value is a
    // list of strings (C1).
    val TARGETMAPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TARGETMAPS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetParameterName"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    // Registers every keyed field so the struct reader can match incoming JSON keys to them; a key
    // with no registered descriptor is reported as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONID_DESCRIPTOR)
        field(AUTOMATIONEXECUTIONID_DESCRIPTOR)
        field(AUTOMATIONEXECUTIONSTATUS_DESCRIPTOR)
        field(AUTOMATIONSUBTYPE_DESCRIPTOR)
        field(CHANGEREQUESTNAME_DESCRIPTOR)
        field(CURRENTACTION_DESCRIPTOR)
        field(CURRENTSTEPNAME_DESCRIPTOR)
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(EXECUTEDBY_DESCRIPTOR)
        field(EXECUTIONENDTIME_DESCRIPTOR)
        field(EXECUTIONSTARTTIME_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(OPSITEMID_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PARENTAUTOMATIONEXECUTIONID_DESCRIPTOR)
        field(PROGRESSCOUNTERS_DESCRIPTOR)
        field(RESOLVEDTARGETS_DESCRIPTOR)
        field(RUNBOOKS_DESCRIPTOR)
        field(SCHEDULEDTIME_DESCRIPTOR)
        field(STEPEXECUTIONS_DESCRIPTOR)
        field(STEPEXECUTIONSTRUNCATED_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TARGETLOCATIONS_DESCRIPTOR)
        field(TARGETMAPS_DESCRIPTOR)
        field(TARGETPARAMETERNAME_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    // Each turn of the loop consumes exactly one field value; a branch that read less or more than
    // the field's value would leave the reader out of step for every later field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next recognised field, a value not matching any index for
            // an unrecognised key, and null once the object has no more fields.
            when (findNextFieldIndex()) {
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                AUTOMATIONEXECUTIONID_DESCRIPTOR.index -> builder.automationExecutionId = deserializeString()
                // The wire string is mapped to the enum type by fromValue; the same pattern is
                // used for the subtype and the mode.
                AUTOMATIONEXECUTIONSTATUS_DESCRIPTOR.index -> builder.automationExecutionStatus = AutomationExecutionStatus.fromValue(deserializeString())
                AUTOMATIONSUBTYPE_DESCRIPTOR.index -> builder.automationSubtype = AutomationSubtype.fromValue(deserializeString())
                CHANGEREQUESTNAME_DESCRIPTOR.index -> builder.changeRequestName = deserializeString()
                CURRENTACTION_DESCRIPTOR.index -> builder.currentAction = deserializeString()
                CURRENTSTEPNAME_DESCRIPTOR.index -> builder.currentStepName = deserializeString()
                DOCUMENTNAME_DESCRIPTOR.index -> builder.documentName = deserializeString()
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                EXECUTEDBY_DESCRIPTOR.index -> builder.executedBy = deserializeString()
                // The timestamp arrives as text holding seconds since the epoch, for example "90"
                // gives an instant 90 seconds after the epoch; the start time and scheduled time
                // are converted the same way.
                EXECUTIONENDTIME_DESCRIPTOR.index -> builder.executionEndTime = Instant.fromEpochSeconds(deserializeString())
                EXECUTIONSTARTTIME_DESCRIPTOR.index -> builder.executionStartTime = Instant.fromEpochSeconds(deserializeString())
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                MODE_DESCRIPTOR.index -> builder.mode = ExecutionMode.fromValue(deserializeString())
                OPSITEMID_DESCRIPTOR.index -> builder.opsItemId = deserializeString()
                // Builds a map from string keys to lists of strings; for input
                // {"a":["x",null,"y"],"b":null} the result is {"a":["x","y"]}, because null list
                // elements are dropped and a null map value skips its key entirely.
                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializer.deserializeMap(OUTPUTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializer.deserializeList(OUTPUTS_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // On a null element, deserializeNull consumes the token and
                                    // continue restarts the loop before add, so the list only
                                    // holds non-null strings.
                                    val el1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    col1.add(el1)
                                }
                                col1
                            }
                        } else { deserializeNull(); continue }
                        // Only reached when the value was a list, since the null branch above
                        // continues to the next entry first.
                        map0[k0] = v0
                    }
                    map0
                }
                // Same shape and null handling as the outputs map: null values drop the key, null
                // strings are left out of the lists.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializer.deserializeList(PARAMETERS_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    col1.add(el1)
                                }
                                col1
                            }
                        } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                PARENTAUTOMATIONEXECUTIONID_DESCRIPTOR.index -> builder.parentAutomationExecutionId = deserializeString()
                // The nested object is read by its own document deserializer from the same stream,
                // and its result is stored whole on the builder; resolved targets are handled the
                // same way.
                PROGRESSCOUNTERS_DESCRIPTOR.index -> builder.progressCounters = deserializeProgressCountersDocument(deserializer)
                RESOLVEDTARGETS_DESCRIPTOR.index -> builder.resolvedTargets = deserializeResolvedTargetsDocument(deserializer)
                // Null entries in the array are consumed and skipped, so a JSON array of three
                // items with one null yields two Runbook objects; step executions, target
                // locations and targets follow this same pattern.
                RUNBOOKS_DESCRIPTOR.index -> builder.runbooks = deserializer.deserializeList(RUNBOOKS_DESCRIPTOR) {
                    val col0 = mutableListOf<Runbook>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeRunbookDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                SCHEDULEDTIME_DESCRIPTOR.index -> builder.scheduledTime = Instant.fromEpochSeconds(deserializeString())
                STEPEXECUTIONS_DESCRIPTOR.index -> builder.stepExecutions = deserializer.deserializeList(STEPEXECUTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<StepExecution>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeStepExecutionDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A plain JSON boolean, stored as read.
                STEPEXECUTIONSTRUNCATED_DESCRIPTOR.index -> builder.stepExecutionsTruncated = deserializeBoolean()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                TARGETLOCATIONS_DESCRIPTOR.index -> builder.targetLocations = deserializer.deserializeList(TARGETLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetLocation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTargetLocationDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Produces a list of maps, each from string keys to lists of strings; every
                // element of the outer array is read as a map.
                TARGETMAPS_DESCRIPTOR.index -> builder.targetMaps = deserializer.deserializeList(TARGETMAPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Map<String, List<String>>>()
                    while (hasNextElement()) {
                        // Inside each map, a null value is consumed and its key left out, and null
                        // strings within a value list are dropped, as with outputs and parameters.
                        val el0 = deserializer.deserializeMap(TARGETMAPS_C0_DESCRIPTOR) {
                            val map1 = mutableMapOf<String, List<String>>()
                            while (hasNextEntry()) {
                                val k1 = key()
                                val v1 = if (nextHasValue()) {
                                    deserializer.deserializeList(TARGETMAPS_C1_DESCRIPTOR) {
                                        val col2 = mutableListOf<String>()
                                        while (hasNextElement()) {
                                            val el2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                            col2.add(el2)
                                        }
                                        col2
                                    }
                                } else { deserializeNull(); continue }
                                // Only keys whose value was a list reach this line.
                                map1[k1] = v1
                            }
                            map1
                        }
                        col0.add(el0)
                    }
                    col0
                }
                TARGETPARAMETERNAME_DESCRIPTOR.index -> builder.targetParameterName = deserializeString()
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTargetDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Null means the object has ended, which is the only exit from the loop; any other
                // unmatched index falls to the else branch, which skips that field's value so
                // unknown keys are read past instead of stopping parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Builds the model from whatever fields were set; fields that never appeared keep the
    // builder's initial state.
    return builder.build()
}
