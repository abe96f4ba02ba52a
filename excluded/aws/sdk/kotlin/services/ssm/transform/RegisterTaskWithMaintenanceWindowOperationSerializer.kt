/*
 * Builds the JSON request body for registering a task with a maintenance window by mapping each
 * set field of the request onto a JSON key. One field descriptor per key is declared, and all of
 * them are grouped into an object descriptor that drives the struct write. Nested objects, list
 * elements and map values are written by separate document serializer functions. The finished
 * serializer is then turned into bytes.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.RegisterTaskWithMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Creates a new serializer on each call, so calls share no state; the context is read only to
 * generate a client token when the request carries none.
 */
internal fun serializeRegisterTaskWithMaintenanceWindowOperationBody(context: ExecutionContext, input: RegisterTaskWithMaintenanceWindowRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a JSON key with its serial kind; the kind tells the serializer whether
    // to write a scalar, an object, an array or a map.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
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
    val TASKINVOCATIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskInvocationParameters"))
    val TASKPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("TaskParameters"))
    val TASKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskType"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))

    // Registers every field descriptor with the object descriptor that is passed to
    // serializeStruct below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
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
        field(TASKINVOCATIONPARAMETERS_DESCRIPTOR)
        field(TASKPARAMETERS_DESCRIPTOR)
        field(TASKTYPE_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When clientToken is null, a freshly generated token from the context's idempotency token
        // provider is written in its place.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Enum fields are written as their string value rather than as the Kotlin enum.
        input.cutoffBehavior?.let { field(CUTOFFBEHAVIOR_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Nested structures are handed to their own document serializer, which writes the inner
        // object's fields.
        input.loggingInfo?.let { field(LOGGINGINFO_DESCRIPTOR, it) { field, v -> serializeLoggingInfoDocument(field, v) } }
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
        input.maxErrors?.let { field(MAXERRORS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Priority is written only when nonzero, so a priority of 0 and an unset priority both
        // produce a body with no Priority key.
        if (input.priority != 0) field(PRIORITY_DESCRIPTOR, input.priority)
        input.serviceRoleArn?.let { field(SERVICEROLEARN_DESCRIPTOR, it) }
        // A null list omits the Targets key entirely, while an empty list still writes an empty
        // array.
        if (input.targets != null) {
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in input.targets) {
                    serializeSdkSerializable(el0.asSdkSerializable { field, v -> serializeTargetDocument(field, v) }, )
                }
            }
        }
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
        input.taskInvocationParameters?.let { field(TASKINVOCATIONPARAMETERS_DESCRIPTOR, it) { field, v -> serializeMaintenanceWindowTaskInvocationParametersDocument(field, v) } }
        // Each map key becomes a JSON property whose value is the serialized parameter value
        // expression.
        if (input.taskParameters != null) {
            mapField(TASKPARAMETERS_DESCRIPTOR) {
                input.taskParameters.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable { field, v -> serializeMaintenanceWindowTaskParameterValueExpressionDocument(field, v) }, )
                }
            }
        }
        input.taskType?.let { field(TASKTYPE_DESCRIPTOR, it.value) }
        input.windowId?.let { field(WINDOWID_DESCRIPTOR, it) }
    }

    // Returns the encoded bytes of the single JSON object built above.
    return serializer.toByteArray()
}
