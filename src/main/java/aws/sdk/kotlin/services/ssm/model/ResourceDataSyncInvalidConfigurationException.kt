/*
 * Defines the invalid-configuration error as an immutable client exception with an optional
 * message. Instances come from invoke or copy, which both run a block against a Builder and then
 * build it. The private constructor copies the message out of that Builder.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified sync configuration is invalid.
 */
public class ResourceDataSyncInvalidConfigurationException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncInvalidConfigurationException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = "ResourceDataSyncInvalidConfigurationException(message=$message)"

    public override fun hashCode(): kotlin.Int = message.hashCode()

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so a different exception type with the same message
        // never equals this one.
        if (other == null || this::class != other::class) return false

        other as ResourceDataSyncInvalidConfigurationException

        // Only the message decides equality, consistent with hashCode; two instances with null
        // messages compare equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceDataSyncInvalidConfigurationException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(source: ResourceDataSyncInvalidConfigurationException) : this() {
            this.message = source.message
        }

        // Internal but PublishedApi so the inline invoke and copy can call it; the Builder is not
        // reset, so it can build again.
        @PublishedApi
        internal fun build(): ResourceDataSyncInvalidConfigurationException = ResourceDataSyncInvalidConfigurationException(this)
    }
}
