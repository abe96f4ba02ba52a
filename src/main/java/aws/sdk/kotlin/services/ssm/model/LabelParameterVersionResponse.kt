/*
 * Carries the labelling result: the labels that were rejected and the version they were applied
 * to, filled in through a builder block.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of LabelParameterVersion: the labels refused and the version labelled.
 */
class LabelParameterVersionResponse private constructor(builder: Builder) {
    /**
     * Null or empty when no label was rejected; the version number is kept separately in
     * parameterVersion.
     */
    val invalidLabels: List<String>? = builder.invalidLabels
    val parameterVersion: Long = builder.parameterVersion

    companion object {
        inline operator fun invoke(block: LabelParameterVersionResponse.Builder.() -> kotlin.Unit): LabelParameterVersionResponse = Builder().apply(block).build()
    }

    class Builder {
        var invalidLabels: List<String>? = null
        var parameterVersion: Long = 0L

        constructor()

        @PublishedApi
        internal fun build(): LabelParameterVersionResponse = LabelParameterVersionResponse(this)
    }
}
