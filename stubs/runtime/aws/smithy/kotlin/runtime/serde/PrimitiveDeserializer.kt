// Stand-in for the runtime: reads one scalar value.
package aws.smithy.kotlin.runtime.serde

interface PrimitiveDeserializer {
    /** Reads a string; a number or boolean is read as its text. */
    fun deserializeString(): String
    fun deserializeLong(): Long
    fun deserializeNull(): Nothing?
}
