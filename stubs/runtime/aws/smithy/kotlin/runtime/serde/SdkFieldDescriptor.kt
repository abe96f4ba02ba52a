// Stand-in for the runtime: describes one field; its index is its position in the object descriptor.
package aws.smithy.kotlin.runtime.serde

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: Set<FieldTrait> = traits.toSet()

    /** Position in the enclosing SdkObjectDescriptor; -1 until added to one. */
    var index: Int = -1
        internal set

    inline fun <reified T : FieldTrait> findTrait(): T? = traits.firstOrNull { it is T } as T?
}
