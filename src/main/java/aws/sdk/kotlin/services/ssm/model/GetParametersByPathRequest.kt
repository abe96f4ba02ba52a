/*
 * Request for GetParametersByPath. recursive and withDecryption default to false and maxResults to
 * 0, so an unset value cannot be told apart from an explicit one. parameterFilters may be null.
 * Later pages follow by passing the previous response's nextToken.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of GetParametersByPath.
 */
class GetParametersByPathRequest private constructor(builder: Builder) {
    val path: String? = builder.path
    val recursive: Boolean = builder.recursive
    val parameterFilters: List<ParameterStringFilter>? = builder.parameterFilters
    val withDecryption: Boolean = builder.withDecryption
    val maxResults: Int = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: GetParametersByPathRequest.Builder.() -> kotlin.Unit): GetParametersByPathRequest = Builder().apply(block).build()
    }

    class Builder {
        var path: String? = null
        var recursive: Boolean = false
        var parameterFilters: List<ParameterStringFilter>? = null
        var withDecryption: Boolean = false
        var maxResults: Int = 0
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal fun build(): GetParametersByPathRequest = GetParametersByPathRequest(this)
    }
}
