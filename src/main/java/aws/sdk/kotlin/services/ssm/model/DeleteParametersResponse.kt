/*
 * Response of DeleteParameters. The two lists split the requested names: deletedParameters holds
 * those removed and invalidParameters holds names that did not exist. Either list is null when it
 * was never set on the builder.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of DeleteParameters: the names deleted and the names that were not found.
 */
class DeleteParametersResponse private constructor(builder: Builder) {
    val deletedParameters: List<String>? = builder.deletedParameters
    val invalidParameters: List<String>? = builder.invalidParameters

    companion object {
        inline operator fun invoke(block: DeleteParametersResponse.Builder.() -> kotlin.Unit): DeleteParametersResponse = Builder().apply(block).build()
    }

    class Builder {
        var deletedParameters: List<String>? = null
        var invalidParameters: List<String>? = null

        constructor()

        @PublishedApi
        internal fun build(): DeleteParametersResponse = DeleteParametersResponse(this)
    }
}
