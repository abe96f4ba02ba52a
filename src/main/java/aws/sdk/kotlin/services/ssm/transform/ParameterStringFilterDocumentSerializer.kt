/*
 * Writes a ParameterStringFilter into the given serializer as a JSON object with the keys Key,
 * Option and Values. Each key is emitted only when its property is non-null.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ParameterStringFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParameterStringFilterDocument(serializer: Serializer, input: ParameterStringFilter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Option"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        // Option is written as a plain string as is; nothing maps it through an enum here.
        input.option?.let { field(OPTION_DESCRIPTOR, it) }
        // A non-null empty list still writes "Values": []. Elements are written as strings in list
        // order.
        input.values?.let { list0 ->
            listField(VALUES_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
    }
}
