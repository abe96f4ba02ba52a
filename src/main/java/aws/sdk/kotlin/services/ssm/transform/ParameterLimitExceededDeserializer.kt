/*
 * Produces a ParameterLimitExceeded error from an HTTP response. The deserializer class pulls the
 * entire body and passes it to the top-level parser, which fills a builder that the class builds
 * afterwards. The only key read is lowercase "message"; the rest are skipped, and an absent body
 * leaves the message empty.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ParameterLimitExceeded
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

class ParameterLimitExceededDeserializer : HttpDeserialize<ParameterLimitExceeded> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ParameterLimitExceeded {
        val builder = ParameterLimitExceeded.Builder()
        // When readAll() returns null, no JSON is parsed, but the builder is still built, so an
        // exception always comes back.
        response.body.readAll()?.let { deserializeParameterLimitExceededError(builder, it) }
        return builder.build()
    }
}

/**
 * Writes into the caller's builder and returns nothing; the caller decides when to build.
 */
internal fun deserializeParameterLimitExceededError(builder: ParameterLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The key must be exactly "message"; any other spelling is treated as unknown and skipped.
    val PARAMETERLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val PARAMETERLIMITEXCEEDED_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(PARAMETERLIMITEXCEEDED_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and exits the loop; an index for no listed
            // field goes to skipValue().
            when (findNextFieldIndex()) {
                PARAMETERLIMITEXCEEDED_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
