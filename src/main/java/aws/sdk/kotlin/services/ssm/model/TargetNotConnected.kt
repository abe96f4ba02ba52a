/*
 * Models a service error saying that the target instance for a session isn't connected, and
 * carries an optional message. Instances are made only through the nested Builder: the companion
 * invoke or copy fills in a Builder and calls build, which passes it to the private constructor.
 * Equality, hashing and toString depend only on message.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The specified target instance for the session isn't connected. Classified as a client error.
 *
 */
class TargetNotConnected
private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    init {
        // This runs on every construction, including copies, so each instance carries the Client
        // error type in its inherited metadata attributes.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.TargetNotConnected = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetNotConnected(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetNotConnected

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: TargetNotConnected.Builder.() -> kotlin.Unit = {}): TargetNotConnected = Builder(this).apply(block).build()

    class Builder {
        var message: kotlin.String? = null

        constructor()

        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.TargetNotConnected) : this() {
            this.message = source.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.TargetNotConnected = TargetNotConnected(this)
    }
}
