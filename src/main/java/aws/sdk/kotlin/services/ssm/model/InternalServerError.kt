/*
 * Defines the SSM error for a failure on the service side. Unlike the client errors beside it, its
 * init block classifies it as a server fault.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * An error occurred on the server side.
 */
public class InternalServerError private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.InternalServerError.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.InternalServerError = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.InternalServerError = InternalServerError(this)
    }

    init {
        // Sets ErrorType.Server, the one classification in these files that is not Client, so the
        // metadata points at the service instead of the request.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }
}
