/*
 * Holds one page of inventory entries for one node and type, together with schema and capture
 * details and a token for the next page. All fields are optional and are set through a builder
 * block.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of ListInventoryEntries: one page of an instance's entries of a type.
 */
class ListInventoryEntriesResponse private constructor(builder: Builder) {
    val typeName: String? = builder.typeName
    val instanceId: String? = builder.instanceId
    val schemaVersion: String? = builder.schemaVersion
    val captureTime: String? = builder.captureTime
    /**
     * Each entry is one map of string keys to string values. captureTime is kept as a plain
     * String, unlike the Instant dates used in Parameter.
     */
    val entries: List<Map<String, String>>? = builder.entries
    /**
     * Null when no token came back. Otherwise it can be passed as
     * ListInventoryEntriesRequest.nextToken to request the following page.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: ListInventoryEntriesResponse.Builder.() -> kotlin.Unit): ListInventoryEntriesResponse = Builder().apply(block).build()
    }

    class Builder {
        var typeName: String? = null
        var instanceId: String? = null
        var schemaVersion: String? = null
        var captureTime: String? = null
        var entries: List<Map<String, String>>? = null
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal fun build(): ListInventoryEntriesResponse = ListInventoryEntriesResponse(this)
    }
}
