/*
 * Request for DeleteParameters. names keeps the same list reference the builder held at build
 * time, and it is null when unset.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of DeleteParameters.
 */
class DeleteParametersRequest private constructor(builder: Builder) {
    val names: List<String>? = builder.names

    companion object {
        inline operator fun invoke(block: DeleteParametersRequest.Builder.() -> kotlin.Unit): DeleteParametersRequest = Builder().apply(block).build()
    }

    class Builder {
        var names: List<String>? = null

        constructor()

        @PublishedApi
        internal fun build(): DeleteParametersRequest = DeleteParametersRequest(this)
    }
}
