/*
 * Response of DescribePatchProperties. Each element of properties is one map of property names to
 * values, and nextToken, when present, asks for the next page; both stay null if never set on the
 * builder.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of DescribePatchProperties: one page of property maps.
 */
class DescribePatchPropertiesResponse private constructor(builder: Builder) {
    val properties: List<Map<String, String>>? = builder.properties
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: DescribePatchPropertiesResponse.Builder.() -> kotlin.Unit): DescribePatchPropertiesResponse = Builder().apply(block).build()
    }

    class Builder {
        var properties: List<Map<String, String>>? = null
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal fun build(): DescribePatchPropertiesResponse = DescribePatchPropertiesResponse(this)
    }
}
