/*
 * Exception for a calendar entry in a document that is not supported. The companion invoke runs
 * the given lambda on a fresh Builder, and build hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The calendar entry contained in the specified SSM document isn't supported.
 */
public class UnsupportedCalendarException private constructor(builder: Builder) : SsmException() {
    /**
     * Taken from the builder because the superclass is constructed without a message; null if the
     * lambda never sets it.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ssm.model.UnsupportedCalendarException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.UnsupportedCalendarException = Builder().apply(block).build()
    }

    public class Builder constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.UnsupportedCalendarException = UnsupportedCalendarException(this)
    }

    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
