/*
 * Reads a MaintenanceWindowTaskInvocationParameters object, whose four fields are each a nested
 * struct for one kind of task invocation: Automation, Lambda, RunCommand and StepFunctions. Each
 * known field is passed to its own document deserializer on the same deserializer, and the result
 * is stored on a builder that is built when the object closes.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskInvocationParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMaintenanceWindowTaskInvocationParametersDocument(deserializer: Deserializer): MaintenanceWindowTaskInvocationParameters {
    val builder = MaintenanceWindowTaskInvocationParameters.Builder()

    // All four descriptors are structs, and their indexes come from registration in
    // OBJ_DESCRIPTOR, which is what the when below matches against.
    val AUTOMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Automation"))
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lambda"))
    val RUNCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunCommand"))
    val STEPFUNCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StepFunctions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATION_DESCRIPTOR)
        field(LAMBDA_DESCRIPTOR)
        field(RUNCOMMAND_DESCRIPTOR)
        field(STEPFUNCTIONS_DESCRIPTOR)
    }

    // The loop does not require that only one of the four is present, so every known field found
    // is set on the builder; a repeated field overwrites the earlier value, and any unrecognised
    // key is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOMATION_DESCRIPTOR.index -> builder.automation = deserializeMaintenanceWindowAutomationParametersDocument(deserializer)
                LAMBDA_DESCRIPTOR.index -> builder.lambda = deserializeMaintenanceWindowLambdaParametersDocument(deserializer)
                RUNCOMMAND_DESCRIPTOR.index -> builder.runCommand = deserializeMaintenanceWindowRunCommandParametersDocument(deserializer)
                STEPFUNCTIONS_DESCRIPTOR.index -> builder.stepFunctions = deserializeMaintenanceWindowStepFunctionsParametersDocument(deserializer)
                // A null index means the object has ended, so the loop stops and the builder is
                // built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
