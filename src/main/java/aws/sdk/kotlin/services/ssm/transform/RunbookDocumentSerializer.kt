/*
 * Writes a Runbook into the given serializer as a JSON object, emitting each of its eight
 * properties only when non-null. Strings go out as plain fields, and Parameters as a map whose
 * values are string lists. TargetLocations and Targets become arrays whose elements are written by
 * serializeTargetLocationDocument and serializeTargetDocument through the same serializer.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRunbookDocument(serializer: Serializer, input: Runbook) {
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Describes the string list under each map key, so it has no JSON name of its own.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetParameterName"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    // Holds the eight top-level keys; PARAMETERS_C0_DESCRIPTOR is not added, since it describes
    // map values, not a field of the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(TARGETLOCATIONS_DESCRIPTOR)
        field(TARGETPARAMETERNAME_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentName?.let { field(DOCUMENTNAME_DESCRIPTOR, it) }
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
        input.maxErrors?.let { field(MAXERRORS_DESCRIPTOR, it) }
        // Example: parameters {"A": ["x", "y"], "B": []} is written as "Parameters": {"A": ["x",
        // "y"], "B": []}. An empty list still writes its key.
        input.parameters?.let { map0 ->
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key0, value0) in map0) {
                    // listEntry opens a list under the map key, and the inner loop fills it with
                    // strings in order.
                    listEntry(key0, PARAMETERS_C0_DESCRIPTOR) {
                        for (el1 in value0) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
        input.targetLocations?.let { list0 ->
            listField(TARGETLOCATIONS_DESCRIPTOR) {
                for (el0 in list0) {
                    // asSdkSerializable pairs each element with its writer function, so the nested
                    // object is written at this array position.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetLocationDocument))
                }
            }
        }
        input.targetParameterName?.let { field(TARGETPARAMETERNAME_DESCRIPTOR, it) }
        // Each target is written by serializeTargetDocument in list order; an empty list still
        // writes "Targets": [].
        input.targets?.let { list1 ->
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in list1) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetDocument))
                }
            }
        }
    }
}
