/*
 * Reads one JSON object into an AutomationExecutionMetadata. It declares a field descriptor for
 * each JSON member and registers them all in one object descriptor. It then loops over the fields
 * the deserializer reports, decoding each value into a mutable builder. Nested structures
 * (resolved targets, runbooks, targets) go to sibling document deserializers that take the same
 * Deserializer, so they keep reading from the current position in the shared stream. Maps and
 * lists are rebuilt with nested loops that drop null values. The builder is built only after the
 * whole object has been consumed.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.AutomationExecutionMetadata
import aws.sdk.kotlin.services.ssm.model.AutomationExecutionStatus
import aws.sdk.kotlin.services.ssm.model.AutomationSubtype
import aws.sdk.kotlin.services.ssm.model.AutomationType
import aws.sdk.kotlin.services.ssm.model.ExecutionMode
import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.sdk.kotlin.services.ssm.model.Target
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned where this object begins, and leaves it just past the
 * object's end. Members may arrive in any order because each one is dispatched by its index, and
 * nothing here depends on the order the members are written in.
 */
internal fun deserializeAutomationExecutionMetadataDocument(deserializer: Deserializer): AutomationExecutionMetadata {
    val builder = AutomationExecutionMetadata.Builder()
    // Each descriptor pairs a serial kind with the JSON member name. findNextFieldIndex matches an
    // incoming name against these and returns the index that descriptor received in
    // OBJ_DESCRIPTOR, which the when branches below compare against.
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    val AUTOMATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationExecutionId"))
    val AUTOMATIONEXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationExecutionStatus"))
    val AUTOMATIONSUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationSubtype"))
    val AUTOMATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationType"))
    val CHANGEREQUESTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeRequestName"))
    val CURRENTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentAction"))
    val CURRENTSTEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentStepName"))
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val EXECUTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutedBy"))
    // Timestamps are declared with the Timestamp kind but are decoded below by reading a string
    // and parsing it as epoch seconds.
    val EXECUTIONENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExecutionEndTime"))
    val EXECUTIONSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExecutionStartTime"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureMessage"))
    val LOGFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogFile"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
    val OPSITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemId"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Outputs"))
    // Unnamed because it describes the list held as the value of each Outputs map entry, not a
    // named member of the object.
    val OUTPUTS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PARENTAUTOMATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentAutomationExecutionId"))
    val RESOLVEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolvedTargets"))
    val RUNBOOKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Runbooks"))
    val SCHEDULEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledTime"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val TARGETMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
    // The map kind describes each element of the TargetMaps list, and the list kind below
    // describes the value under each key of those maps.
    val TARGETMAPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TARGETMAPS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetParameterName"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    // A descriptor declared above but not registered here would not be matched by
    // findNextFieldIndex, so its member would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONID_DESCRIPTOR)
        field(AUTOMATIONEXECUTIONID_DESCRIPTOR)
        field(AUTOMATIONEXECUTIONSTATUS_DESCRIPTOR)
        field(AUTOMATIONSUBTYPE_DESCRIPTOR)
        field(AUTOMATIONTYPE_DESCRIPTOR)
        field(CHANGEREQUESTNAME_DESCRIPTOR)
        field(CURRENTACTION_DESCRIPTOR)
        field(CURRENTSTEPNAME_DESCRIPTOR)
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(EXECUTEDBY_DESCRIPTOR)
        field(EXECUTIONENDTIME_DESCRIPTOR)
        field(EXECUTIONSTARTTIME_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
        field(LOGFILE_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(OPSITEMID_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(PARENTAUTOMATIONEXECUTIONID_DESCRIPTOR)
        field(RESOLVEDTARGETS_DESCRIPTOR)
        field(RUNBOOKS_DESCRIPTOR)
        field(SCHEDULEDTIME_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TARGETMAPS_DESCRIPTOR)
        field(TARGETPARAMETERNAME_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }

    // Inside this block the receiver is the struct iterator, so the bare calls deserializeString,
    // findNextFieldIndex and skipValue read from the current object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // An index that matches no branch, such as a member unknown to this model, is consumed
            // by skipValue so the reader stays aligned with the next member.
            when (findNextFieldIndex()) {
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                AUTOMATIONEXECUTIONID_DESCRIPTOR.index -> builder.automationExecutionId = deserializeString()
                // Only the raw string is read here, and the enum's fromValue turns it into the
                // typed value.
                AUTOMATIONEXECUTIONSTATUS_DESCRIPTOR.index -> builder.automationExecutionStatus = AutomationExecutionStatus.fromValue(deserializeString())
                AUTOMATIONSUBTYPE_DESCRIPTOR.index -> builder.automationSubtype = AutomationSubtype.fromValue(deserializeString())
                AUTOMATIONTYPE_DESCRIPTOR.index -> builder.automationType = AutomationType.fromValue(deserializeString())
                CHANGEREQUESTNAME_DESCRIPTOR.index -> builder.changeRequestName = deserializeString()
                CURRENTACTION_DESCRIPTOR.index -> builder.currentAction = deserializeString()
                CURRENTSTEPNAME_DESCRIPTOR.index -> builder.currentStepName = deserializeString()
                DOCUMENTNAME_DESCRIPTOR.index -> builder.documentName = deserializeString()
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                EXECUTEDBY_DESCRIPTOR.index -> builder.executedBy = deserializeString()
                // The timestamp arrives as text and is parsed as seconds since the epoch.
                EXECUTIONENDTIME_DESCRIPTOR.index -> builder.executionEndTime = Instant.fromEpochSeconds(deserializeString())
                EXECUTIONSTARTTIME_DESCRIPTOR.index -> builder.executionStartTime = Instant.fromEpochSeconds(deserializeString())
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                LOGFILE_DESCRIPTOR.index -> builder.logFile = deserializeString()
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                MODE_DESCRIPTOR.index -> builder.mode = ExecutionMode.fromValue(deserializeString())
                OPSITEMID_DESCRIPTOR.index -> builder.opsItemId = deserializeString()
                // Builds a map from string to a list of strings. For example,
                // {"a":["x",null,"y"],"b":null} yields {"a":["x","y"]}: null list elements are
                // skipped, and a key whose value is null is left out of the map.
                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializer.deserializeMap(OUTPUTS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        // The key is always read first so the value that follows belongs to it,
                        // even when that value is null and gets discarded.
                        val key0 = key()
                        // null entries are consumed but not stored
                        if (nextHasValue()) {
                            // A fresh list is created for each entry. If a key repeats, the later
                            // entry's list replaces the earlier one in col0.
                            val col1 = mutableListOf<String>()
                            deserializer.deserializeList(OUTPUTS_C0_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    if (nextHasValue()) col1.add(deserializeString()) else deserializeNull()
                                }
                            }
                            col0[key0] = col1
                        } else {
                            deserializeNull()
                        }
                    }
                    // The finished map becomes the field's value. If Outputs appears twice in the
                    // object, the second assignment overwrites the first.
                    col0
                }
                PARENTAUTOMATIONEXECUTIONID_DESCRIPTOR.index -> builder.parentAutomationExecutionId = deserializeString()
                // Passing the shared deserializer lets the nested reader consume exactly the
                // ResolvedTargets object before this loop resumes.
                RESOLVEDTARGETS_DESCRIPTOR.index -> builder.resolvedTargets = deserializeResolvedTargetsDocument(deserializer)
                RUNBOOKS_DESCRIPTOR.index -> builder.runbooks = deserializer.deserializeList(RUNBOOKS_DESCRIPTOR) {
                    val col0 = mutableListOf<Runbook>()
                    while (hasNextElement()) {
                        // Null runbook elements are consumed with deserializeNull and not added,
                        // so the resulting list can be shorter than the JSON array.
                        if (nextHasValue()) col0.add(deserializeRunbookDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                SCHEDULEDTIME_DESCRIPTOR.index -> builder.scheduledTime = Instant.fromEpochSeconds(deserializeString())
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                // A list of maps, each from string to a list of strings. Within each map the same
                // null rules as Outputs apply: null keys' values are dropped and null strings are
                // skipped.
                TARGETMAPS_DESCRIPTOR.index -> builder.targetMaps = deserializer.deserializeList(TARGETMAPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Map<String, List<String>>>()
                    while (hasNextElement()) {
                        // Each outer element is read directly as a map, with no null check before
                        // it.
                        val el0 = deserializer.deserializeMap(TARGETMAPS_C0_DESCRIPTOR) {
                            val col1 = mutableMapOf<String, List<String>>()
                            while (hasNextEntry()) {
                                val key1 = key()
                                if (nextHasValue()) {
                                    val col2 = mutableListOf<String>()
                                    deserializer.deserializeList(TARGETMAPS_C1_DESCRIPTOR) {
                                        while (hasNextElement()) {
                                            if (nextHasValue()) col2.add(deserializeString()) else deserializeNull()
                                        }
                                    }
                                    col1[key1] = col2
                                } else {
                                    deserializeNull()
                                }
                            }
                            col1
                        }
                        // Elements are appended in input order, so the list keeps the JSON array
                        // order.
                        col0.add(el0)
                    }
                    col0
                }
                TARGETPARAMETERNAME_DESCRIPTOR.index -> builder.targetParameterName = deserializeString()
                // Each non-null element is decoded by deserializeTargetDocument from the shared
                // stream. Null elements are consumed and dropped.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeTargetDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A null index means the object has no more members, which ends the loop and lets
                // deserializeStruct finish the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members that never appeared keep whatever value the builder starts with.
    return builder.build()
}
