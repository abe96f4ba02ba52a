/*
 * Exception for concurrent updates to a resource that accepts one update at a time. It is built
 * from a Builder inside the companion invoke and exposes the builder's message.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * There are concurrent updates for a resource that supports one update at a time.
 */
public class TooManyUpdates private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.TooManyUpdates.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.TooManyUpdates = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.TooManyUpdates = TooManyUpdates(this)
    }

    init {
        // Classifies the error as Client in the inherited metadata as soon as the object is
        // constructed.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
