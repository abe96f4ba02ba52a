/*
 * Reads a JSON object into a PatchSource by filling a builder one field at a time and building it
 * once the object ends. Three descriptors map the keys "Configuration", "Name" and "Products" to
 * indices. A loop asks the deserializer for the next known field index and dispatches on it, and
 * any key that is not described is skipped.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PatchSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePatchSourceDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): PatchSource {
    val builder = PatchSource.Builder()
    val configurationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Configuration"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val productsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Products"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(configurationDescriptor)
        field(nameDescriptor)
        field(productsDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        // Keys may arrive in any order, and the loop ends only when findNextFieldIndex returns
        // null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                configurationDescriptor.index -> builder.configuration = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                productsDescriptor.index -> builder.products =
                    deserializer.deserializeList(productsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                                continue
                            }
                            // The null must still be read so the deserializer moves past it to the
                            // next element.
                            deserializeNull()
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave their builder fields unset.
    return builder.build()
}
