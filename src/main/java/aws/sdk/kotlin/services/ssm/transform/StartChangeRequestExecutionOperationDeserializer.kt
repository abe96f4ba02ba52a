/*
 * Turns the HTTP response of the StartChangeRequestExecution call into either a
 * StartChangeRequestExecutionResponse or a thrown exception. On a success status the body is read
 * once, parsed as a JSON object, and only its AutomationExecutionId goes into the response
 * builder. On any other status the error path parses the error code, picks a modeled exception
 * deserializer for that code or falls back to a generic SsmException, attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Holds no state, so one instance can serve every response.
 */
internal class StartChangeRequestExecutionOperationDeserializer : HttpDeserialize<StartChangeRequestExecutionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartChangeRequestExecutionResponse {
        // throwStartChangeRequestExecutionError returns Nothing, so on a non-success status
        // control never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwStartChangeRequestExecutionError(context, response)
        }

        val builder = StartChangeRequestExecutionResponse.Builder()
        // When readAll gives null, nothing is parsed and build() returns a response with every
        // field left at its builder default.
        response.body.readAll()?.let { deserializeStartChangeRequestExecutionOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal suspend fun throwStartChangeRequestExecutionError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The body stream has already been drained by readAll, so the error deserializers below and
    // the metadata setter are handed a response rebuilt around the same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // Wrap the parse failure in an `SsmException`
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        // There are no parsed error details here, so the metadata comes from the response alone.
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // The code is compared as an exact string, so any code not listed becomes a plain SsmException
    // carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "AutomationDefinitionNotApprovedException" -> AutomationDefinitionNotApprovedExceptionDeserializer().deserialize(context, wrappedResponse)
        "AutomationDefinitionVersionNotFoundException" -> AutomationDefinitionVersionNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "AutomationDefinitionNotFoundException" -> AutomationDefinitionNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAutomationExecutionParametersException" -> InvalidAutomationExecutionParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        "IdempotentParameterMismatch" -> IdempotentParameterMismatchDeserializer().deserialize(context, wrappedResponse)
        "AutomationExecutionLimitExceededException" -> AutomationExecutionLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SsmException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so modeled and generic exceptions both
    // carry it.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeStartChangeRequestExecutionOperationBody(builder: StartChangeRequestExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUTOMATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATIONEXECUTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null at the end of the object. Keys not in OBJ_DESCRIPTOR
            // are consumed by skipValue, so extra fields in the reply do not stop parsing.
            when (findNextFieldIndex()) {
                AUTOMATIONEXECUTIONID_DESCRIPTOR.index -> builder.automationExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
