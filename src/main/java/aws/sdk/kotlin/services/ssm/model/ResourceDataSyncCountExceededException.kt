/*
 * An immutable SSM client error holding one optional message. It can only be created through
 * Builder: invoke starts from an empty Builder, and copy seeds one from an existing instance
 * before applying the caller's block.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ResourceDataSyncCountExceededException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    init {
        // Runs after message is assigned, so every instance reports the Client error type however
        // it was built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncCountExceededException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = "ResourceDataSyncCountExceededException(message=$message)"

    public override fun hashCode(): kotlin.Int = message.hashCode()

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceDataSyncCountExceededException

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) copies the message before the block runs. An empty block therefore returns a
     * new instance equal to this one, and setting message to null clears it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ResourceDataSyncCountExceededException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(source: ResourceDataSyncCountExceededException) : this() {
            this.message = source.message
        }

        @PublishedApi
        internal fun build(): ResourceDataSyncCountExceededException = ResourceDataSyncCountExceededException(this)
    }
}
