/*
 * Immutable input for starting a change request, made by running a lambda on a Builder via the
 * companion invoke. It nests Runbook and Tag values built the same way. build reads each of the
 * ten builder fields once into a read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Input of StartChangeRequestExecution.
 */
class StartChangeRequestExecutionRequest private constructor(builder: Builder) {
    /**
     * Both scheduled times use the runtime's Instant type and stay null unless set; nothing here
     * compares scheduledTime with scheduledEndTime.
     */
    val scheduledTime: Instant? = builder.scheduledTime
    val documentName: String? = builder.documentName
    val documentVersion: String? = builder.documentVersion
    val parameters: Map<String, List<String>>? = builder.parameters
    val changeRequestName: String? = builder.changeRequestName
    val clientToken: String? = builder.clientToken
    val runbooks: List<Runbook>? = builder.runbooks
    val tags: List<Tag>? = builder.tags
    val scheduledEndTime: Instant? = builder.scheduledEndTime
    val changeDetails: String? = builder.changeDetails

    companion object {
        inline operator fun invoke(block: StartChangeRequestExecutionRequest.Builder.() -> kotlin.Unit): StartChangeRequestExecutionRequest = Builder().apply(block).build()
    }

    class Builder {
        var scheduledTime: Instant? = null
        var documentName: String? = null
        var documentVersion: String? = null
        var parameters: Map<String, List<String>>? = null
        var changeRequestName: String? = null
        var clientToken: String? = null
        var runbooks: List<Runbook>? = null
        var tags: List<Tag>? = null
        var scheduledEndTime: Instant? = null
        var changeDetails: String? = null

        constructor()

        @PublishedApi
        internal fun build(): StartChangeRequestExecutionRequest = StartChangeRequestExecutionRequest(this)
    }
}
