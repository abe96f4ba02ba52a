/*
 * Writes a PatchRuleGroup as a JSON object whose only key is "PatchRules", declared by one list
 * descriptor in the object descriptor. Each rule in the array is handed to
 * serializePatchRuleDocument through asSdkSerializable, so that function sets the format of each
 * element.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePatchRuleGroupDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.ssm.model.PatchRuleGroup) {
    val patchRulesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PatchRules"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(patchRulesDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // A null list writes no key at all, while an empty list still writes an empty array.
        if (input.patchRules != null) {
            listField(patchRulesDescriptor) {
                for (el0 in input.patchRules) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePatchRuleDocument))
                }
            }
        }
    }
}
