/*
 * Defines the SSM error for a retried idempotent call whose parameters differ. The inline
 * companion invoke is the only public way to create one, since the constructor is private.
 * Construction also marks it as a client error.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Error returned when an idempotent operation is retried and the parameters don't match the original call.
 */
public class IdempotentParameterMismatch private constructor(builder: Builder) : SsmException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.IdempotentParameterMismatch.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.IdempotentParameterMismatch = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.IdempotentParameterMismatch = IdempotentParameterMismatch(this)
    }

    init {
        // Writes ErrorType.Client into the inherited error metadata's attributes for every
        // instance.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
