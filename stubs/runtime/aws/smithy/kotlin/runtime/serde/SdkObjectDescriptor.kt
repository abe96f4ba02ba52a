// Stand-in for the runtime: describes the fields of one object.
package aws.smithy.kotlin.runtime.serde

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class DslBuilder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        /** Adds a field; its index becomes its position here. */
        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()
    }
}
