/*
 * Empty response of DeleteParameter. The builder has no fields, so a returned instance only
 * signals that the call completed without a service error.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of DeleteParameter; the service returns no members.
 */
class DeleteParameterResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: DeleteParameterResponse.Builder.() -> kotlin.Unit): DeleteParameterResponse = Builder().apply(block).build()
    }

    class Builder {
        constructor()

        @PublishedApi
        internal fun build(): DeleteParameterResponse = DeleteParameterResponse(this)
    }
}
