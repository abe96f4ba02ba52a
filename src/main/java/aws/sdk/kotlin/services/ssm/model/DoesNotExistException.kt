/*
 * Represents the SSM error for a resource ID that doesn't exist, and holds only a nullable
 * message. Instances come from the companion invoke, which applies the caller's block to an empty
 * Builder, or from copy, which starts from a Builder seeded with the current message; both finish
 * in build and the private constructor. equals and hashCode compare the message alone, and init
 * records the Client error type in the error metadata.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Error returned when the ID specified for a resource, such as a maintenance window or patch baseline, doesn't exist.
 */
public class DoesNotExistException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.DoesNotExistException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.DoesNotExistException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DoesNotExistException(")
        append("message=$message)")
    }

    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so only another DoesNotExistException with an equal
        // message matches, and two null messages count as equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ssm.model.DoesNotExistException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.ssm.model.DoesNotExistException.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ssm.model.DoesNotExistException = Builder(this).apply(block).build()

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.DoesNotExistException) : this() {
            message = source.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.DoesNotExistException = DoesNotExistException(this)
    }

    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
