// Stand-in for the runtime: block form of writing a struct.
package aws.smithy.kotlin.runtime.serde

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
