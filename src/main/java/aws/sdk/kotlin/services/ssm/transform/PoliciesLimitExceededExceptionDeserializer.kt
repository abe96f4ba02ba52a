/*
 * Creates a PoliciesLimitExceededException from an HTTP error response. The class fetches the
 * whole body and hands it to the top-level function, which parses the JSON into a builder that the
 * class then builds. Only lowercase "message" is recognized; other keys are skipped, and an absent
 * body leaves the message unset.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PoliciesLimitExceededException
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

class PoliciesLimitExceededExceptionDeserializer : HttpDeserialize<PoliciesLimitExceededException> {
    /**
     * Reads only the response body; the context parameter is unused.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PoliciesLimitExceededException {
        val builder = PoliciesLimitExceededException.Builder()
        // If readAll() gives null, no parsing happens and an empty exception is built.
        response.body.readAll()?.let { deserializePoliciesLimitExceededExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Fills the provided builder in place; building stays with the caller.
 */
internal fun deserializePoliciesLimitExceededExceptionError(builder: PoliciesLimitExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Exact match on "message" only; other keys fall to skipValue().
    val POLICIESLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val POLICIESLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICIESLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(POLICIESLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Exits once findNextFieldIndex() returns null; values of unknown keys are skipped.
            when (findNextFieldIndex()) {
                POLICIESLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
