/*
 * Immutable input for a put-parameter call, assembled by running a lambda on a Builder through the
 * companion invoke. build passes the builder to the private constructor, which reads every field
 * once. Reassigning a builder field afterwards therefore does not change a built request.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of PutParameter: creates a parameter or, with overwrite, adds a version to it.
 */
class PutParameterRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val description: String? = builder.description
    val value: String? = builder.value
    val type: ParameterType? = builder.type
    val keyId: String? = builder.keyId
    val overwrite: Boolean = builder.overwrite
    val allowedPattern: String? = builder.allowedPattern
    val tags: List<Tag>? = builder.tags
    val tier: ParameterTier? = builder.tier
    val policies: String? = builder.policies
    val dataType: String? = builder.dataType

    companion object {
        inline operator fun invoke(block: PutParameterRequest.Builder.() -> kotlin.Unit): PutParameterRequest = Builder().apply(block).build()
    }

    class Builder {
        var name: String? = null
        var description: String? = null
        var value: String? = null
        var type: ParameterType? = null
        var keyId: String? = null
        /**
         * Unlike the other fields, this one is not nullable and starts false. A request that never
         * sets it carries overwrite = false rather than leaving the value absent.
         */
        var overwrite: Boolean = false
        var allowedPattern: String? = null
        var tags: List<Tag>? = null
        var tier: ParameterTier? = null
        var policies: String? = null
        var dataType: String? = null

        constructor()

        @PublishedApi
        internal fun build(): PutParameterRequest = PutParameterRequest(this)
    }
}
