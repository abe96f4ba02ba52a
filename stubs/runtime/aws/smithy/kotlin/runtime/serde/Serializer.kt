// Stand-in for the runtime: writes a document as nested structs, lists and maps.
package aws.smithy.kotlin.runtime.serde

interface Serializer : PrimitiveSerializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    /** The bytes written so far. */
    fun toByteArray(): ByteArray
}
