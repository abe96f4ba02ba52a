/*
 * Request for DeleteParameter, built with the invoke DSL. name stays null unless the block sets
 * it, and this class itself does not check it.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of DeleteParameter.
 */
class DeleteParameterRequest private constructor(builder: Builder) {
    val name: String? = builder.name

    companion object {
        inline operator fun invoke(block: DeleteParameterRequest.Builder.() -> kotlin.Unit): DeleteParameterRequest = Builder().apply(block).build()
    }

    class Builder {
        var name: String? = null

        constructor()

        @PublishedApi
        internal fun build(): DeleteParameterRequest = DeleteParameterRequest(this)
    }
}
