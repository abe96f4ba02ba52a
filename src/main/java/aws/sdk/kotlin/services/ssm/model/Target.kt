package aws.sdk.kotlin.services.ssm.model

/**
 * Targets chosen by a key (such as InstanceIds or tag:Name) and its values.
 */
class Target private constructor(builder: Builder) {
    val key: String? = builder.key
    val values: List<String>? = builder.values

    companion object {
        inline operator fun invoke(block: Target.Builder.() -> kotlin.Unit): Target = Builder().apply(block).build()
    }

    class Builder {
        var key: String? = null
        var values: List<String>? = null

        constructor()

        @PublishedApi
        internal fun build(): Target = Target(this)
    }
}
