package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all modeled service exceptions of the SSM client, and the exception thrown for
 * error codes that no modeled exception covers.
 */
open class SsmException : ServiceException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
