/*
 * Result of a put-parameter call, built through the Builder. version is a non-null Long that stays
 * 0 when the builder never sets it, so 0 cannot be told apart from an unset value.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of PutParameter: the tier and the new version number.
 */
class PutParameterResponse private constructor(builder: Builder) {
    val tier: ParameterTier? = builder.tier
    val version: Long = builder.version

    companion object {
        inline operator fun invoke(block: PutParameterResponse.Builder.() -> kotlin.Unit): PutParameterResponse = Builder().apply(block).build()
    }

    class Builder {
        var tier: ParameterTier? = null
        var version: Long = 0L

        constructor()

        @PublishedApi
        internal fun build(): PutParameterResponse = PutParameterResponse(this)
    }
}
