/*
 * Exception for a runbook name and version pair that could not be found. Because the constructor
 * is private, instances come only from the invoke DSL, and they carry an optional message.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * An Automation runbook with the specified name and version couldn't be found.
 */
public class AutomationDefinitionVersionNotFoundException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.AutomationDefinitionVersionNotFoundException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.AutomationDefinitionVersionNotFoundException = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.AutomationDefinitionVersionNotFoundException = AutomationDefinitionVersionNotFoundException(this)
    }

    /**
     * Marks each instance as a client-side error.
     */
    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
