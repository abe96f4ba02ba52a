// Stand-in for the runtime: the base of every error that a service answers with.
package aws.smithy.kotlin.runtime

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** Which side caused the error, as the service classifies it. */
    enum class ErrorType { Client, Server, Unknown }

    /** What the service said about the error: code, message, type and the raw response. */
    open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
