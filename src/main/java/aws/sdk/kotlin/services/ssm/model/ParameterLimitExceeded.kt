/*
 * Exception for reaching the account's limit on parameter count, created by applying a lambda to a
 * Builder through the companion invoke. The superclass gets no message, so message is supplied by
 * overriding the property with the builder's value.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * You have exceeded the number of parameters for this account.
 */
public class ParameterLimitExceeded private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.ParameterLimitExceeded.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.ParameterLimitExceeded = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.ParameterLimitExceeded = ParameterLimitExceeded(this)
    }

    init {
        // Tags the error metadata as a Client error each time an instance is constructed.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
