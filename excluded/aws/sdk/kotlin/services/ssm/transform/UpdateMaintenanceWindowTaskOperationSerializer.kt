/*
 * Builds the JSON request body for an update to a maintenance window task and returns it as bytes.
 * A field descriptor pairs each JSON key with its value kind, and all of them are gathered into
 * one object descriptor. The struct block then walks the request and writes only the members that
 * are set. Nested structures, list elements and map values are handed to separate document
 * serializers.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A new serializer is created on each call, so calls share no serializer state. The context
 * parameter is not read here.
 */
internal fun serializeUpdateMaintenanceWindowTaskOperationBody(context: ExecutionContext, input: UpdateMaintenanceWindowTaskRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The string given to JsonSerialName is the exact key written to the wire, so changing it
    // changes the request sent.
    val CUTOFFBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CutoffBehavior"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoggingInfo"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val REPLACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Replace"))
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val TASKINVOCATIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskInvocationParameters"))
    val TASKPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("TaskParameters"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTaskId"))
    // The object descriptor registers every field descriptor that the struct block below writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUTOFFBEHAVIOR_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(REPLACE_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKINVOCATIONPARAMETERS_DESCRIPTOR)
        field(TASKPARAMETERS_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTASKID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value string rather than the Kotlin constant, so the key
        // carries the value string.
        input.cutoffBehavior?.let{field(CUTOFFBEHAVIOR_DESCRIPTOR, it.value)}
        input.description?.let{field(DESCRIPTION_DESCRIPTOR, it)}
        // The nested object is written by serializeLoggingInfoDocument under the LoggingInfo key.
        input.loggingInfo?.let{field(LOGGINGINFO_DESCRIPTOR, it, ::serializeLoggingInfoDocument)}
        input.maxConcurrency?.let{field(MAXCONCURRENCY_DESCRIPTOR, it)}
        input.maxErrors?.let{field(MAXERRORS_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        	// A null priority omits the key; an explicit 0, the highest priority, is written.
        	input.priority?.let{field(PRIORITY_DESCRIPTOR, it)}
        	if (input.replace == true) {
        field(REPLACE_DESCRIPTOR, input.replace)}
        input.serviceRoleArn?.let{field(SERVICEROLEARN_DESCRIPTOR, it)}
        // A null list omits the key, but an empty list still opens listField and writes "Targets":
        // [] with no elements.
        if (input.targets != null) {
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in input.targets) {
                    // Each target is wrapped with asSdkSerializable so that
                    // serializeTargetDocument writes it as one element of the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetDocument))
                }
            }
        }
        input.taskArn?.let{field(TASKARN_DESCRIPTOR, it)}
        input.taskInvocationParameters?.let{field(TASKINVOCATIONPARAMETERS_DESCRIPTOR, it, ::serializeMaintenanceWindowTaskInvocationParametersDocument)}
        // A null map omits the key, while an empty map writes an empty object. Keys are written as
        // they are, in the map's iteration order.
        if (input.taskParameters != null) {
            mapField(TASKPARAMETERS_DESCRIPTOR) {
                for ((key0, value0) in input.taskParameters) {
                    // Each map value is written by the expression document serializer as the entry
                    // for its key.
                    entry(key0, asSdkSerializable(value0, ::serializeMaintenanceWindowTaskParameterValueExpressionDocument))
                }
            }
        }
        input.windowId?.let{field(WINDOWID_DESCRIPTOR, it)}
        input.windowTaskId?.let{field(WINDOWTASKID_DESCRIPTOR, it)}
    }

    // This runs after serializeStruct returns, when the block has finished writing the JSON
    // object.
    return serializer.toByteArray()
}
