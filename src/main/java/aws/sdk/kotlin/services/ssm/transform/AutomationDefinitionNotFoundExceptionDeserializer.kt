/*
 * Builds an AutomationDefinitionNotFoundException from an HTTP error response in two steps. First,
 * deserialize reads the body into a byte array. Then the internal helper parses that array as a
 * JSON object and copies its Message field into the builder, which deserialize builds.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotFoundException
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

class AutomationDefinitionNotFoundExceptionDeserializer : HttpDeserialize<AutomationDefinitionNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AutomationDefinitionNotFoundException {
        val builder = AutomationDefinitionNotFoundException.Builder()
        // If readAll returns null the helper never runs, and the exception is still built, just
        // with a null message.
        response.body.readAll()?.let { deserializeAutomationDefinitionNotFoundExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeAutomationDefinitionNotFoundExceptionError(builder: AutomationDefinitionNotFoundException.Builder, payload: ByteArray) {
    // The descriptors are local values, so each call creates a new JSON deserializer and new
    // descriptors for the single Message field.
    val deserializer = JsonDeserializer(payload)
    val AUTOMATIONDEFINITIONNOTFOUNDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val AUTOMATIONDEFINITIONNOTFOUNDEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATIONDEFINITIONNOTFOUNDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(AUTOMATIONDEFINITIONNOTFOUNDEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOMATIONDEFINITIONNOTFOUNDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends when the object closes. Keys other than Message are passed to
                // skipValue and leave the builder untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
