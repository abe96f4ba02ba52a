/*
 * Exception raised when a parameter already holds the most versions allowed. Its message comes
 * from the Builder filled inside the companion invoke, and construction records the error as
 * caused by the client.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Parameter Store retains the 100 most recently created versions of a parameter; the oldest version must be removed first.
 */
public class ParameterMaxVersionLimitExceeded private constructor(builder: Builder) : SsmException() {
    /**
     * Overrides the inherited message because the superclass constructor is called without one; it
     * stays null when the builder never sets it.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.ParameterMaxVersionLimitExceeded.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.ParameterMaxVersionLimitExceeded = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.ParameterMaxVersionLimitExceeded = ParameterMaxVersionLimitExceeded(this)
    }

    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
