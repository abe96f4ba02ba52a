/*
 * Immutable holder for one policy's text, type and status. Callers fill a Builder inside a lambda
 * passed to the companion invoke. build then hands the builder to the private constructor, which
 * reads each field once into a read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * A policy attached to a parameter version.
 */
class ParameterInlinePolicy private constructor(builder: Builder) {
    val policyText: String? = builder.policyText
    val policyType: String? = builder.policyType
    val policyStatus: String? = builder.policyStatus

    companion object {
        inline operator fun invoke(block: ParameterInlinePolicy.Builder.() -> kotlin.Unit): ParameterInlinePolicy = Builder().apply(block).build()
    }

    class Builder {
        var policyText: String? = null
        var policyType: String? = null
        var policyStatus: String? = null

        constructor()

        @PublishedApi
        internal fun build(): ParameterInlinePolicy = ParameterInlinePolicy(this)
    }
}
