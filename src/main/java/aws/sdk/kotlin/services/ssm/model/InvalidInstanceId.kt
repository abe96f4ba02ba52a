/*
 * Defines the SSM error for a bad managed node ID or a node in the wrong state. A builder block
 * supplies the message, and init marks it as a client error.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The specified managed node ID isn't valid, or the node isn't in a valid state.
 */
public class InvalidInstanceId private constructor(builder: Builder) : SsmException() {
    /**
     * Taken once from the builder at construction; null when the block does not set message.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.InvalidInstanceId.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.InvalidInstanceId = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.InvalidInstanceId = InvalidInstanceId(this)
    }

    init {
        // Classifies the error as Client through the ErrorType attribute.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
