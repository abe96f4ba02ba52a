/*
 * Result of starting a change request, holding only the id of the automation execution. It is
 * built through the Builder and companion invoke like the other models, and the id stays null if
 * the builder never sets it.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of StartChangeRequestExecution.
 */
class StartChangeRequestExecutionResponse private constructor(builder: Builder) {
    val automationExecutionId: String? = builder.automationExecutionId

    companion object {
        inline operator fun invoke(block: StartChangeRequestExecutionResponse.Builder.() -> kotlin.Unit): StartChangeRequestExecutionResponse = Builder().apply(block).build()
    }

    class Builder {
        var automationExecutionId: String? = null

        constructor()

        @PublishedApi
        internal fun build(): StartChangeRequestExecutionResponse = StartChangeRequestExecutionResponse(this)
    }
}
