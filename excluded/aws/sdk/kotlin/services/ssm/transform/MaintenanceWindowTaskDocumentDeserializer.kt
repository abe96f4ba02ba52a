/*
 * Reads one maintenance window task object from a JSON deserializer into a MaintenanceWindowTask.
 * Field descriptors are built on each call and registered in OBJ_DESCRIPTOR. The struct loop then
 * matches each incoming field index against them and writes the value into a builder, which is
 * built once the object closes. Nested values (logging info, targets, task parameters) are handed
 * to other document deserializers on the same deserializer, so each consumes its own part of the
 * stream in place.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTask
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskCutoffBehavior
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskParameterValueExpression
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskType
import aws.sdk.kotlin.services.ssm.model.Target
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMaintenanceWindowTaskDocument(deserializer: Deserializer): MaintenanceWindowTask {
    val builder = MaintenanceWindowTask.Builder()

    // Each descriptor pairs a JSON key with the kind of value expected there; the index matched in
    // the when below comes from registering the descriptor in OBJ_DESCRIPTOR.
    val CUTOFFBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CutoffBehavior"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoggingInfo"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val TASKPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("TaskParameters"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUTOFFBEHAVIOR_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKPARAMETERS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the next known field, null once the object closes, or
    // another value for keys not in OBJ_DESCRIPTOR; a field that repeats in the input overwrites
    // the earlier builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted to the enum through fromValue, and the Type field
                // further down is handled the same way.
                CUTOFFBEHAVIOR_DESCRIPTOR.index -> builder.cutoffBehavior = MaintenanceWindowTaskCutoffBehavior.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested deserializer reads the LoggingInfo struct from the current stream
                // position, so the loop resumes at the field after it.
                LOGGINGINFO_DESCRIPTOR.index -> builder.loggingInfo = deserializeLoggingInfoDocument(deserializer)
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Priority is the only integer field; every other scalar is read as a string.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SERVICEROLEARN_DESCRIPTOR.index -> builder.serviceRoleArn = deserializeString()
                // Null list elements are consumed with deserializeNull and dropped, so [t1, null,
                // t2] yields a list of two targets.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTargetDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKPARAMETERS_DESCRIPTOR.index -> builder.taskParameters = deserializer.deserializeMap(TASKPARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, MaintenanceWindowTaskParameterValueExpression>()
                    // The key is read before the value is checked, so an entry with a null value
                    // is consumed and left out of map0, and a duplicate key keeps its last value.
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializeMaintenanceWindowTaskParameterValueExpressionDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        map0[k0] = v0
                    }
                    map0
                }
                TYPE_DESCRIPTOR.index -> builder.type = MaintenanceWindowTaskType.fromValue(deserializeString())
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                WINDOWTASKID_DESCRIPTOR.index -> builder.windowTaskId = deserializeString()
                // A null index marks the end of the object and leaves the loop; unknown keys fall
                // to the else branch, whose value is skipped so the stream stays aligned for the
                // next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the input were never assigned on the builder.
    return builder.build()
}
