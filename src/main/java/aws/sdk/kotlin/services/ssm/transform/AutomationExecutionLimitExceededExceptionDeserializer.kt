/*
 * Decodes an error response into an AutomationExecutionLimitExceededException. deserialize
 * collects the whole body, passes it to the helper for JSON parsing, and builds the exception from
 * the builder that the helper filled. The only field read is Message, which becomes the
 * exception's message.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.AutomationExecutionLimitExceededException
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

class AutomationExecutionLimitExceededExceptionDeserializer : HttpDeserialize<AutomationExecutionLimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AutomationExecutionLimitExceededException {
        val builder = AutomationExecutionLimitExceededException.Builder()
        // The body is read in full before parsing starts. A null result leaves the builder empty,
        // and the exception is built with no message.
        response.body.readAll()?.let { deserializeAutomationExecutionLimitExceededExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Creates a JsonDeserializer over the payload and a descriptor for Message on every call. The
 * object descriptor lists only that field, so it is the one index the loop can match.
 */
internal fun deserializeAutomationExecutionLimitExceededExceptionError(builder: AutomationExecutionLimitExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUTOMATIONEXECUTIONLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val AUTOMATIONEXECUTIONLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATIONEXECUTIONLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(AUTOMATIONEXECUTIONLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If Message occurs more than once, each occurrence overwrites the builder's
                // value, so the last one read wins. Other keys are skipped, and null from
                // findNextFieldIndex ends the loop.
                AUTOMATIONEXECUTIONLIMITEXCEEDEDEXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
