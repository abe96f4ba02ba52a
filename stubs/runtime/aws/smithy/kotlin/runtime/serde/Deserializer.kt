// Stand-in for the runtime: reads a document as nested structs, lists and maps.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    /** Starts reading an object; the iterator gives the index of each field found. */
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Starts reading a list. */
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    /** Starts reading a map. */
    fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field, [UNKNOWN_FIELD] for one not in the descriptor, null at the end. */
        fun findNextFieldIndex(): Int?

        /** Skips the value of the current field. */
        fun skipValue()

        companion object {
            const val UNKNOWN_FIELD: Int = -1
        }
    }

    interface ElementIterator : PrimitiveDeserializer {
        /** True while the list has another element; consumes the end of the list. */
        fun hasNextElement(): Boolean

        /** False when the next value is null. */
        fun nextHasValue(): Boolean
    }

    interface EntryIterator : PrimitiveDeserializer {
        /** True while the map has another entry; consumes the end of the map. */
        fun hasNextEntry(): Boolean

        /** The key of the next entry. */
        fun key(): String

        /** False when the next value is null. */
        fun nextHasValue(): Boolean
    }
}
