// Stand-in for the runtime: error metadata kept as attributes on a ServiceException.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.util.AttributeKey
import aws.smithy.kotlin.runtime.util.Attributes

class ServiceErrorMetadata {
    val attributes: Attributes = Attributes()

    /** The service's error code, e.g. "ParameterNotFound"; null when the response could not be read. */
    val errorCode: String? get() = attributes[ErrorCode]

    companion object {
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}
