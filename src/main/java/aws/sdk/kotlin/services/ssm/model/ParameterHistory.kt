/*
 * Describes one stored version of a parameter, adding key ID, modifier, description, pattern,
 * labels, tier and policies to the fields Parameter carries. Every field except version is
 * nullable. Callers set them in a builder block, and toString prints every field.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * One version of a parameter.
 */
class ParameterHistory private constructor(builder: Builder) {
    val name: String? = builder.name
    val type: ParameterType? = builder.type
    val keyId: String? = builder.keyId
    val lastModifiedDate: Instant? = builder.lastModifiedDate
    val lastModifiedUser: String? = builder.lastModifiedUser
    val description: String? = builder.description
    val value: String? = builder.value
    val allowedPattern: String? = builder.allowedPattern
    /**
     * A non-null Long defaulting to 0L, so a history entry built without a version reports 0.
     */
    val version: Long = builder.version
    /**
     * Holds the labels attached to this version; null when the service returned none.
     */
    val labels: List<String>? = builder.labels
    val tier: ParameterTier? = builder.tier
    val policies: List<ParameterInlinePolicy>? = builder.policies
    val dataType: String? = builder.dataType

    companion object {
        inline operator fun invoke(block: ParameterHistory.Builder.() -> kotlin.Unit): ParameterHistory = Builder().apply(block).build()
    }

    /**
     * Prints all thirteen fields in declaration order, with null for unset ones, including value
     * and keyId as they are.
     */
    override fun toString(): String = "ParameterHistory(name=$name, type=$type, keyId=$keyId, lastModifiedDate=$lastModifiedDate, lastModifiedUser=$lastModifiedUser, description=$description, value=$value, allowedPattern=$allowedPattern, version=$version, labels=$labels, tier=$tier, policies=$policies, dataType=$dataType)"

    /**
     * Each var starts as null, except version, which starts at 0L. build reads the vars once in
     * the private constructor, so the built entry holds what the block left in them.
     */
    class Builder {
        var name: String? = null
        var type: ParameterType? = null
        var keyId: String? = null
        var lastModifiedDate: Instant? = null
        var lastModifiedUser: String? = null
        var description: String? = null
        var value: String? = null
        var allowedPattern: String? = null
        var version: Long = 0L
        var labels: List<String>? = null
        var tier: ParameterTier? = null
        var policies: List<ParameterInlinePolicy>? = null
        var dataType: String? = null

        constructor()

        @PublishedApi
        internal fun build(): ParameterHistory = ParameterHistory(this)
    }
}
