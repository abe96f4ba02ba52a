// Stand-in for the runtime: a Deserializer reading JSON through jackson-core's streaming parser.
// One cursor serves as the struct, list and map iterator alike, since reads are strictly in order.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonToken

class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = jsonFactory.createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    /** Reads an object, handing the block this deserializer as the field iterator. */
    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: JsonDeserializer.() -> T): T {
        deserializeStruct(descriptor)
        return block()
    }

    /** Reads a list, handing the block this deserializer as the element iterator. */
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: JsonDeserializer.() -> T): T {
        deserializeList(descriptor)
        return block()
    }

    /** Reads a map, handing the block this deserializer as the entry iterator. */
    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: JsonDeserializer.() -> T): T {
        deserializeMap(descriptor)
        return block()
    }

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = parser.nextToken()
            hasPeeked = true
        }
        return peeked
    }

    private fun take(): JsonToken? = peek().also { hasPeeked = false }

    private fun expect(expected: JsonToken): JsonToken {
        val token = take()
        if (token != expected) throw DeserializationException("expected $expected but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        // An empty payload reads as an object with no fields.
        if (peek() == null) return this
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        when (val token = take()) {
            null -> return null
            JsonToken.END_OBJECT -> {
                structs.removeLastOrNull()
                return null
            }
            JsonToken.FIELD_NAME -> {
                val name = parser.currentName()
                val field = structs.lastOrNull()?.fields?.firstOrNull { it.findTrait<JsonSerialName>()?.name == name }
                return field?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }
            else -> throw DeserializationException("expected a field name but found $token")
        }
    }

    override fun skipValue() {
        val token = take()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        take()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        take()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = when (val token = take()) {
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT,
        JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> parser.text
        else -> throw DeserializationException("expected a string but found $token")
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }
}
