/*
 * Response of GetParametersByPath: one page of Parameter values, with nextToken non-null while
 * more remain. A caller collecting the whole path repeats the request until nextToken comes back
 * null.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of GetParametersByPath: one page of parameters.
 */
class GetParametersByPathResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val parameters: List<Parameter>? = builder.parameters

    companion object {
        inline operator fun invoke(block: GetParametersByPathResponse.Builder.() -> kotlin.Unit): GetParametersByPathResponse = Builder().apply(block).build()
    }

    class Builder {
        var nextToken: String? = null
        var parameters: List<Parameter>? = null

        constructor()

        @PublishedApi
        internal fun build(): GetParametersByPathResponse = GetParametersByPathResponse(this)
    }
}
