package aws.sdk.kotlin.services.ssm.model

/**
 * Indicates that the Change Manager change template used in the change request was rejected or is still in a pending state.
 */
public class AutomationDefinitionNotApprovedException private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotApprovedException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotApprovedException = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotApprovedException = AutomationDefinitionNotApprovedException(this)
    }

    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
