/*
 * Holds one inventory filter as a key, a list of values and an operator, all optional. Callers set
 * them in a builder block passed to the companion invoke.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * A filter on inventory entries.
 */
class InventoryFilter private constructor(builder: Builder) {
    val key: String? = builder.key
    val values: List<String>? = builder.values
    /**
     * May be null when unset; code reading the filter must allow for a filter that has no
     * operator.
     */
    val type: InventoryQueryOperatorType? = builder.type

    companion object {
        inline operator fun invoke(block: InventoryFilter.Builder.() -> kotlin.Unit): InventoryFilter = Builder().apply(block).build()
    }

    class Builder {
        var key: String? = null
        var values: List<String>? = null
        var type: InventoryQueryOperatorType? = null

        constructor()

        @PublishedApi
        internal fun build(): InventoryFilter = InventoryFilter(this)
    }
}
