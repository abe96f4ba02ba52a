/*
 * Request for DescribePatchProperties. operatingSystem, property and patchSet have no value unless
 * set. maxResults falls back to 0 and cannot be told apart from an explicit 0 here. Paging works
 * by copying nextToken from the previous response.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of DescribePatchProperties.
 */
class DescribePatchPropertiesRequest private constructor(builder: Builder) {
    val operatingSystem: OperatingSystem? = builder.operatingSystem
    val property: PatchProperty? = builder.property
    val patchSet: PatchSet? = builder.patchSet
    val maxResults: Int = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: DescribePatchPropertiesRequest.Builder.() -> kotlin.Unit): DescribePatchPropertiesRequest = Builder().apply(block).build()
    }

    class Builder {
        var operatingSystem: OperatingSystem? = null
        var property: PatchProperty? = null
        var patchSet: PatchSet? = null
        var maxResults: Int = 0
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal fun build(): DescribePatchPropertiesRequest = DescribePatchPropertiesRequest(this)
    }
}
