package aws.sdk.kotlin.services.ssm.model

/**
 * A filter on parameters by key (such as Type or Label), option and values.
 */
class ParameterStringFilter private constructor(builder: Builder) {
    val key: String? = builder.key
    val option: String? = builder.option
    val values: List<String>? = builder.values

    companion object {
        inline operator fun invoke(block: ParameterStringFilter.Builder.() -> kotlin.Unit): ParameterStringFilter = Builder().apply(block).build()
    }

    class Builder {
        var key: String? = null
        var option: String? = null
        var values: List<String>? = null

        constructor()

        @PublishedApi
        internal fun build(): ParameterStringFilter = ParameterStringFilter(this)
    }
}
