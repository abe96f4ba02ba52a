/*
 * Represents a parameter as GetParametersByPath returns it: name, type, value, version, ARN, data
 * type and last-modified time. Every field except version may be null. Callers fill the fields in
 * a builder block, and toString prints all of them.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A parameter as GetParametersByPath returns it.
 */
class Parameter private constructor(builder: Builder) {
    val name: String? = builder.name
    val type: ParameterType? = builder.type
    val value: String? = builder.value
    /**
     * A non-null Long defaulting to 0L, so a parameter built without a version reports 0.
     */
    val version: Long = builder.version
    val selector: String? = builder.selector
    val sourceResult: String? = builder.sourceResult
    val lastModifiedDate: Instant? = builder.lastModifiedDate
    val arn: String? = builder.arn
    val dataType: String? = builder.dataType

    companion object {
        inline operator fun invoke(block: Parameter.Builder.() -> kotlin.Unit): Parameter = Builder().apply(block).build()
    }

    /**
     * Lists all nine fields in declaration order and prints null for any that are unset; value is
     * printed as it is.
     */
    override fun toString(): String = "Parameter(name=$name, type=$type, value=$value, version=$version, selector=$selector, sourceResult=$sourceResult, lastModifiedDate=$lastModifiedDate, arn=$arn, dataType=$dataType)"

    class Builder {
        var name: String? = null
        var type: ParameterType? = null
        var value: String? = null
        var version: Long = 0L
        var selector: String? = null
        var sourceResult: String? = null
        var lastModifiedDate: Instant? = null
        var arn: String? = null
        var dataType: String? = null

        constructor()

        @PublishedApi
        internal fun build(): Parameter = Parameter(this)
    }
}
