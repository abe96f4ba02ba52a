/*
 * Reads one ParameterInlinePolicy object, with three string properties, from the given
 * deserializer and returns it built. It serves as the element reader for policy lists, so it
 * consumes only its own object and leaves the stream at whatever follows.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ParameterInlinePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParameterInlinePolicyDocument(deserializer: Deserializer): ParameterInlinePolicy {
    val builder = ParameterInlinePolicy.Builder()
    val POLICYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyStatus"))
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYSTATUS_DESCRIPTOR)
        field(POLICYTEXT_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // PolicyStatus, PolicyText and PolicyType are each kept as raw strings. Any other key
            // is skipped, and null ends the loop at the object's close.
            when (findNextFieldIndex()) {
                POLICYSTATUS_DESCRIPTOR.index -> builder.policyStatus = deserializeString()
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                POLICYTYPE_DESCRIPTOR.index -> builder.policyType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
