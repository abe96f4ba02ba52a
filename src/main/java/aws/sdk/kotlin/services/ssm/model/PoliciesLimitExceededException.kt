/*
 * Exception for a parameter given more policies than allowed. Like the other SSM errors here, it
 * is assembled through a Builder in the companion invoke and carries only a message.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * You specified more than the maximum number of allowed policies for the parameter.
 */
public class PoliciesLimitExceededException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.PoliciesLimitExceededException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.PoliciesLimitExceededException = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.PoliciesLimitExceededException = PoliciesLimitExceededException(this)
    }

    init {
        // Every instance is tagged as a Client error in sdkErrorMetadata during construction; no
        // other attribute is set here.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
