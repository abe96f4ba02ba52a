/*
 * Carries the input for listing a managed node's inventory entries of one type, with optional
 * filters and paging fields. Callers set them in a builder block, and the built request keeps them
 * as read-only properties.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of ListInventoryEntries.
 */
class ListInventoryEntriesRequest private constructor(builder: Builder) {
    val instanceId: String? = builder.instanceId
    val typeName: String? = builder.typeName
    val filters: List<InventoryFilter>? = builder.filters
    /**
     * Null for the first call; otherwise the token taken from an earlier
     * ListInventoryEntriesResponse.
     */
    val nextToken: String? = builder.nextToken
    val maxResults: Int = builder.maxResults

    companion object {
        inline operator fun invoke(block: ListInventoryEntriesRequest.Builder.() -> kotlin.Unit): ListInventoryEntriesRequest = Builder().apply(block).build()
    }

    class Builder {
        var instanceId: String? = null
        var typeName: String? = null
        var filters: List<InventoryFilter>? = null
        var nextToken: String? = null
        /**
         * Defaults to 0 when the block does not set it, because it is a non-null Int rather than a
         * nullable field.
         */
        var maxResults: Int = 0

        constructor()

        @PublishedApi
        internal fun build(): ListInventoryEntriesRequest = ListInventoryEntriesRequest(this)
    }
}
