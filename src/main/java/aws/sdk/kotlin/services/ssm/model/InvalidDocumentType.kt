/*
 * Defines the SSM error for an unsupported document type, created through a builder block and
 * classified as a client fault.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The SSM document type isn't valid.
 */
public class InvalidDocumentType private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.InvalidDocumentType.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.InvalidDocumentType = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.InvalidDocumentType = InvalidDocumentType(this)
    }

    init {
        // Marks every instance with ErrorType.Client.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
