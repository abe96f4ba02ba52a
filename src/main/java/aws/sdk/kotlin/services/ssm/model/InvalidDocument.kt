/*
 * Defines the SSM error for a document that does not exist. A builder block supplies its message,
 * and the init block tags it as a client fault.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The specified SSM document doesn't exist.
 */
public class InvalidDocument private constructor(builder: Builder) : SsmException() {
    /**
     * Copied from the builder when the instance is created; null if the block never assigns
     * message.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.InvalidDocument.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.InvalidDocument = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.InvalidDocument = InvalidDocument(this)
    }

    init {
        // Classifies the error as Client in the inherited metadata attributes.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
