// Stand-in for the runtime: writes the entries of one map.
package aws.smithy.kotlin.runtime.serde

interface MapSerializer : PrimitiveSerializer {
    /** Writes an entry whose value is a list. */
    fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
}
