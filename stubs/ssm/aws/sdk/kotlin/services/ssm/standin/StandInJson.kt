// Stand-in for the SSM service (used by the tests and the README example): JSON reading into
// Map/List/String/Number/Boolean/null and writing back, through jackson-core's streaming API.
package aws.sdk.kotlin.services.ssm.standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.Instant

internal object StandInJson {
    private val factory = JsonFactory()

    fun read(bytes: ByteArray): Any? = factory.createParser(bytes).use { p ->
        p.nextToken() ?: return null
        val value = readValue(p)
        if (p.nextToken() != null) throw IllegalArgumentException("trailing content")
        value
    }

    private fun readValue(p: JsonParser): Any? = when (p.currentToken()) {
        JsonToken.START_OBJECT -> LinkedHashMap<String, Any?>().also { m ->
            while (p.nextToken() == JsonToken.FIELD_NAME) { val k = p.currentName(); p.nextToken(); m[k] = readValue(p) }
        }
        JsonToken.START_ARRAY -> ArrayList<Any?>().also { l -> while (p.nextToken() != JsonToken.END_ARRAY) l.add(readValue(p)) }
        JsonToken.VALUE_STRING -> p.text
        JsonToken.VALUE_NUMBER_INT -> p.numberValue.toLong()
        JsonToken.VALUE_NUMBER_FLOAT -> p.doubleValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> throw IllegalArgumentException("unexpected ${p.currentToken()}")
    }

    /** Writes [value]; map entries whose value is null are left out, instants become epoch seconds. */
    fun write(value: Any?): ByteArray {
        val out = ByteArrayOutputStream()
        factory.createGenerator(out).use { writeValue(it, value) }
        return out.toByteArray()
    }

    private fun writeValue(g: JsonGenerator, v: Any?) {
        when (v) {
            null -> g.writeNull()
            is Map<*, *> -> {
                g.writeStartObject()
                v.forEach { (k, x) -> if (x != null) { g.writeFieldName(k.toString()); writeValue(g, x) } }
                g.writeEndObject()
            }
            is Iterable<*> -> { g.writeStartArray(); v.forEach { writeValue(g, it) }; g.writeEndArray() }
            is String -> g.writeString(v)
            is Boolean -> g.writeBoolean(v)
            is Int -> g.writeNumber(v)
            is Long -> g.writeNumber(v)
            is Number -> g.writeNumber(v.toDouble())
            is Instant -> g.writeNumber(BigDecimal.valueOf(v.toEpochMilli(), 3).stripTrailingZeros().toPlainString())
            else -> g.writeString(v.toString())
        }
    }
}

// Request member access: a member of the wrong JSON type reads as absent.
internal fun Map<String, Any?>.str(key: String): String? = this[key] as? String
/**
 * A member of the wrong JSON type, such as "5" for MaxResults or "true" for Overwrite, reads here
 * as absent or false, whereas SSM answers such a request with SerializationException.
 */
internal fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt()
internal fun Map<String, Any?>.bool(key: String): Boolean = this[key] == true
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.maps(key: String): List<Map<String, Any?>> = (this[key] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map { it as Map<String, Any?> } ?: emptyList()
internal fun Map<String, Any?>.strs(key: String): List<String> = (this[key] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
internal fun Map<String, Any?>.need(key: String): String =
    str(key) ?: throw StandInError("ValidationException", "1 validation error detected: Value null at '${key.replaceFirstChar { it.lowercase() }}' failed to satisfy constraint: Member must not be null")
