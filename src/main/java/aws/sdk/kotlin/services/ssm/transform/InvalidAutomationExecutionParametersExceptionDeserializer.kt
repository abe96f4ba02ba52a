/*
 * Fills an InvalidAutomationExecutionParametersException from a JSON error body. The class reads
 * the bytes, then hands them and a new builder to the internal function. That function walks the
 * top-level object and keeps only the string under "Message". The class builds from the builder
 * after the walk, so the shared builder carries the message from the function to the exception.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidAutomationExecutionParametersException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidAutomationExecutionParametersExceptionDeserializer : HttpDeserialize<InvalidAutomationExecutionParametersException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidAutomationExecutionParametersException {
        val builder = InvalidAutomationExecutionParametersException.Builder()
        // The ?.let skips parsing when readAll yields null, leaving an exception with no message.
        response.body.readAll()?.let { deserializeInvalidAutomationExecutionParametersExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidAutomationExecutionParametersExceptionError(builder: InvalidAutomationExecutionParametersException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The serial name is "Message" with a capital M. The descriptor is recreated on every call
    // because it is a local val.
    val INVALIDAUTOMATIONEXECUTIONPARAMETERSEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val INVALIDAUTOMATIONEXECUTIONPARAMETERSEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDAUTOMATIONEXECUTIONPARAMETERSEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(INVALIDAUTOMATIONEXECUTIONPARAMETERSEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        // For {"Message":"bad input","Code":7}, the first pass stores "bad input". The second pass
        // skips 7. The third pass gets null and ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVALIDAUTOMATIONEXECUTIONPARAMETERSEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
