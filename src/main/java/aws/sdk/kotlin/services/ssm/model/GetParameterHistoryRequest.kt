/*
 * Request for GetParameterHistory. Unlike name and nextToken, withDecryption defaults to false and
 * maxResults to 0, so both are always present and never null. To read a later page, copy nextToken
 * from the previous response.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of GetParameterHistory.
 */
class GetParameterHistoryRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val withDecryption: Boolean = builder.withDecryption
    val maxResults: Int = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: GetParameterHistoryRequest.Builder.() -> kotlin.Unit): GetParameterHistoryRequest = Builder().apply(block).build()
    }

    class Builder {
        var name: String? = null
        var withDecryption: Boolean = false
        var maxResults: Int = 0
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal fun build(): GetParameterHistoryRequest = GetParameterHistoryRequest(this)
    }
}
