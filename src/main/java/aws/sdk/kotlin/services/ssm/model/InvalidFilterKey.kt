/*
 * Defines the SSM error for an invalid key. Its builder has no fields, so the only thing
 * construction adds is a client-fault tag.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The specified key isn't valid.
 */
public class InvalidFilterKey private constructor(builder: Builder) : SsmException() {
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.InvalidFilterKey.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.InvalidFilterKey = Builder().apply(block).build()
    }

    /**
     * Has nothing to set, so the block passed to invoke can only be empty. message is not
     * overridden and comes from SsmException unchanged.
     */
    public class Builder constructor() {
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.InvalidFilterKey = InvalidFilterKey(this)
    }

    init {
        // Sets ErrorType.Client on the inherited metadata.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
