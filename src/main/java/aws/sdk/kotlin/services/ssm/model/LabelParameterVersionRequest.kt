/*
 * Carries the input for labelling a parameter version: a name, a version number and the labels to
 * attach. Callers fill these in through a builder block.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of LabelParameterVersion; a version of 0 means the latest.
 */
class LabelParameterVersionRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val parameterVersion: Long = builder.parameterVersion
    val labels: List<String>? = builder.labels

    companion object {
        inline operator fun invoke(block: LabelParameterVersionRequest.Builder.() -> kotlin.Unit): LabelParameterVersionRequest = Builder().apply(block).build()
    }

    class Builder {
        var name: String? = null
        /**
         * Defaults to 0L, so leaving the version unset gives the same request as setting it to 0.
         */
        var parameterVersion: Long = 0L
        var labels: List<String>? = null

        constructor()

        @PublishedApi
        internal fun build(): LabelParameterVersionRequest = LabelParameterVersionRequest(this)
    }
}
