package aws.sdk.kotlin.services.ssm.model

/**
 * You attempted to delete a document while it is still shared, or the operation isn't valid for this document.
 */
public class InvalidDocumentOperation private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.InvalidDocumentOperation.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.InvalidDocumentOperation = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.InvalidDocumentOperation = InvalidDocumentOperation(this)
    }

    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
