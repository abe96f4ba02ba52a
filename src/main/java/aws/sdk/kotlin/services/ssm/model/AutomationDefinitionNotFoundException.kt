/*
 * Exception for a missing Automation runbook. It is built through the invoke DSL and, on creation,
 * tags its error metadata as a client-side error.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * An Automation runbook with the specified name couldn't be found.
 */
public class AutomationDefinitionNotFoundException private constructor(builder: Builder) : SsmException() {
    /**
     * Null when the builder's message was left unset.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotFoundException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotFoundException = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotFoundException = AutomationDefinitionNotFoundException(this)
    }

    init {
        // Set in init, so that every instance, however it is built, reports ErrorType.Client in
        // sdkErrorMetadata.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
