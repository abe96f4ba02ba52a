/*
 * Builds a ParameterVersionNotFound exception from an HTTP response. The class reads the complete
 * body and passes it to the top-level parser, which sets fields on a builder the class builds
 * afterwards. The parser reads only lowercase "message" and skips other keys. A response with no
 * body still yields an exception, without a message.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ParameterVersionNotFound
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

class ParameterVersionNotFoundDeserializer : HttpDeserialize<ParameterVersionNotFound> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ParameterVersionNotFound {
        val builder = ParameterVersionNotFound.Builder()
        // A null from readAll() skips parsing; build() still produces an exception.
        response.body.readAll()?.let { deserializeParameterVersionNotFoundError(builder, it) }
        return builder.build()
    }
}

/**
 * Sets fields on the builder it receives and returns nothing.
 */
internal fun deserializeParameterVersionNotFoundError(builder: ParameterVersionNotFound.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the exact key "message" sets the message; other keys go to skipValue().
    val PARAMETERVERSIONNOTFOUND_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val PARAMETERVERSIONNOTFOUND_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERVERSIONNOTFOUND_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(PARAMETERVERSIONNOTFOUND_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null from findNextFieldIndex() ends the object and the loop; unrecognized keys are
            // skipped.
            when (findNextFieldIndex()) {
                PARAMETERVERSIONNOTFOUND_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
