/*
 * Defines the SSM error for wrong Automation runbook input. The private constructor leaves the
 * companion invoke and its builder as the only path to an instance, and that instance is tagged as
 * a client fault.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The supplied parameters for invoking the specified Automation runbook are incorrect.
 */
public class InvalidAutomationExecutionParametersException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        /**
         * Applies the block to a new Builder and returns the built exception; message stays null
         * when the block does not set it.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.InvalidAutomationExecutionParametersException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.InvalidAutomationExecutionParametersException = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.InvalidAutomationExecutionParametersException = InvalidAutomationExecutionParametersException(this)
    }

    init {
        // Stores ErrorType.Client in the inherited error metadata during construction.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
