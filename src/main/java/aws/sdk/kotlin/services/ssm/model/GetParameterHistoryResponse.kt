/*
 * Response of GetParameterHistory. parameters holds the versions on this page, and a non-null
 * nextToken means further versions remain to be requested. Both fields are null when never set.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of GetParameterHistory: one page of a parameter's versions.
 */
class GetParameterHistoryResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val parameters: List<ParameterHistory>? = builder.parameters

    companion object {
        inline operator fun invoke(block: GetParameterHistoryResponse.Builder.() -> kotlin.Unit): GetParameterHistoryResponse = Builder().apply(block).build()
    }

    class Builder {
        var nextToken: String? = null
        var parameters: List<ParameterHistory>? = null

        constructor()

        @PublishedApi
        internal fun build(): GetParameterHistoryResponse = GetParameterHistoryResponse(this)
    }
}
