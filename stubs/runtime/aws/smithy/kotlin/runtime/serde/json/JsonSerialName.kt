// Stand-in for the runtime: the JSON key of a field.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

data class JsonSerialName(val name: String) : FieldTrait

/** The field's JSON key; a field without one may only stand as a list element or map value. */
val SdkFieldDescriptor.serialName: String
    get() = findTrait<JsonSerialName>()?.name ?: error("field descriptor has no JsonSerialName")
