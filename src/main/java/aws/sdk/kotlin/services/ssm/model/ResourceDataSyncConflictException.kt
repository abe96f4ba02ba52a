/*
 * Defines an immutable SSM error that carries only an optional message and is built through a
 * nested mutable Builder. The companion invoke or copy fills a Builder, then build passes it to
 * the private constructor, which reads the Builder's field once. Equality and hashing depend on
 * the message alone.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ResourceDataSyncConflictException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    init {
        // Marks every instance as a client-side error in its error metadata when it is
        // constructed.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncConflictException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = "ResourceDataSyncConflictException(message=$message)"

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode extension, so null-message
     * instances still hash consistently with equals.
     */
    public override fun hashCode(): kotlin.Int = message.hashCode()

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceDataSyncConflictException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceDataSyncConflictException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(source: ResourceDataSyncConflictException) : this() {
            this.message = source.message
        }

        @PublishedApi
        internal fun build(): ResourceDataSyncConflictException = ResourceDataSyncConflictException(this)
    }
}
