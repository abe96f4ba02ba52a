/*
 * Writes one TargetLocation as a JSON object with two string-list members, Accounts and Regions,
 * and three string members. The descriptors are rebuilt on every call and registered in the object
 * descriptor. serializeStruct then emits the members in the order the code below calls them,
 * skipping any property that is null.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTargetLocationDocument(serializer: Serializer, input: TargetLocation) {
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accounts"))
    val EXECUTIONROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleName"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val TARGETLOCATIONMAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxConcurrency"))
    val TARGETLOCATIONMAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxErrors"))
    // Every descriptor used below is registered here, so the object descriptor names all five
    // members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(EXECUTIONROLENAME_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(TARGETLOCATIONMAXCONCURRENCY_DESCRIPTOR)
        field(TARGETLOCATIONMAXERRORS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list becomes a JSON array of strings in input order; a null list is omitted, while
        // an empty one still becomes an empty array.
        input.accounts?.let { list0 ->
            listField(ACCOUNTS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
        input.executionRoleName?.let { field(EXECUTIONROLENAME_DESCRIPTOR, it) }
        input.regions?.let { list1 ->
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in list1) {
                    serializeString(el0)
                }
            }
        }
        // The concurrency and error limits are sent as plain strings and are not checked or
        // converted here.
        input.targetLocationMaxConcurrency?.let { field(TARGETLOCATIONMAXCONCURRENCY_DESCRIPTOR, it) }
        input.targetLocationMaxErrors?.let { field(TARGETLOCATIONMAXERRORS_DESCRIPTOR, it) }
    }
}
