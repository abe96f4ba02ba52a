/*
 * Immutable description of one runbook, built by applying a lambda to a Builder through the
 * companion invoke. Every field is nullable and defaults to null, so build succeeds with nothing
 * set, and any checks are left to whoever consumes the object.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * An automation runbook run by a change request.
 */
class Runbook private constructor(builder: Builder) {
    val documentName: String? = builder.documentName
    val documentVersion: String? = builder.documentVersion
    /**
     * Each parameter name maps to a list of values, so a single value is a one-element list.
     */
    val parameters: Map<String, List<String>>? = builder.parameters
    val targetParameterName: String? = builder.targetParameterName
    val targets: List<Target>? = builder.targets
    val maxConcurrency: String? = builder.maxConcurrency
    val maxErrors: String? = builder.maxErrors
    val targetLocations: List<TargetLocation>? = builder.targetLocations

    companion object {
        inline operator fun invoke(block: Runbook.Builder.() -> kotlin.Unit): Runbook = Builder().apply(block).build()
    }

    class Builder {
        var documentName: String? = null
        var documentVersion: String? = null
        var parameters: Map<String, List<String>>? = null
        var targetParameterName: String? = null
        var targets: List<Target>? = null
        var maxConcurrency: String? = null
        var maxErrors: String? = null
        var targetLocations: List<TargetLocation>? = null

        constructor()

        @PublishedApi
        internal fun build(): Runbook = Runbook(this)
    }
}
