/*
 * Turns an HTTP error response into ParameterVersionLabelLimitExceeded. The class reads every byte
 * of the body and gives them to the top-level function, which parses the JSON into the builder the
 * class then builds. Lowercase "message" is the only key read; other keys are skipped, and a
 * response with no body produces an exception without a message.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ParameterVersionLabelLimitExceeded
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

class ParameterVersionLabelLimitExceededDeserializer : HttpDeserialize<ParameterVersionLabelLimitExceeded> {
    /**
     * The response body alone supplies the data; the execution context is not used.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ParameterVersionLabelLimitExceeded {
        val builder = ParameterVersionLabelLimitExceeded.Builder()
        // With a null body, nothing is parsed, but the builder is still built and returned.
        response.body.readAll()?.let { deserializeParameterVersionLabelLimitExceededError(builder, it) }
        return builder.build()
    }
}

/**
 * Updates the caller's builder in place and leaves building to the caller.
 */
internal fun deserializeParameterVersionLabelLimitExceededError(builder: ParameterVersionLabelLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The key must match "message" exactly; other spellings are skipped.
    val PARAMETERVERSIONLABELLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val PARAMETERVERSIONLABELLIMITEXCEEDED_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERVERSIONLABELLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(PARAMETERVERSIONLABELLIMITEXCEEDED_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Stops when findNextFieldIndex() returns null; any unlisted key's value is skipped.
            when (findNextFieldIndex()) {
                PARAMETERVERSIONLABELLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
