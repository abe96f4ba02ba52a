// Stand-in for the runtime: a mutable bag of typed values keyed by AttributeKey.
package aws.smithy.kotlin.runtime.util

class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}
