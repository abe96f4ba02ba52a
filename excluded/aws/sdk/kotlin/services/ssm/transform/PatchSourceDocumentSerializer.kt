/*
 * Writes a PatchSource as a JSON object with the keys "Name", "Products" and "Configuration",
 * using the same descriptors that deserializePatchSourceDocument reads. Keys are written in the
 * order of the statements in the struct block, not the order in which the descriptors are
 * registered, and each null property is left out rather than written as null.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePatchSourceDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.ssm.model.PatchSource) {
    val configurationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Configuration"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val productsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Products"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(configurationDescriptor)
        field(nameDescriptor)
        field(productsDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        input.name?.let { field(nameDescriptor, it) }
        // A null list is left out entirely, an empty list still writes an empty array, and each
        // product is written as a plain string.
        if (input.products != null) {
            listField(productsDescriptor) {
                for (el0 in input.products) {
                    serializeString(el0)
                }
            }
        }
        input.configuration?.let { field(configurationDescriptor, it) }
    }
}
