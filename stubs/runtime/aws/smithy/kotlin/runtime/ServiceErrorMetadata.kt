// Stand-in for the runtime: error metadata kept as attributes on a ServiceException.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.util.AttributeKey
import aws.smithy.kotlin.runtime.util.Attributes

class ServiceErrorMetadata {
    val attributes: Attributes = Attributes()

    val errorCode: String? get() = attributes[ErrorCode]
    val errorMessage: String? get() = attributes[ErrorMessage]
    val errorType: ServiceException.ErrorType get() = attributes[ErrorType] ?: ServiceException.ErrorType.Unknown
    val protocolResponse: Any? get() = attributes[ProtocolResponse]

    companion object {
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}
