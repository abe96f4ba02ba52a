/*
 * Converts an HTTP response from the GetCalendarState call into either a GetCalendarStateResponse
 * or a thrown SsmException. The deserializer class checks the status first. On failure,
 * throwGetCalendarStateError reads the body, parses the JSON error envelope and picks an exception
 * deserializer by error code. On success, the body goes to
 * deserializeGetCalendarStateOperationBody, which fills a response builder field by field.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.CalendarState
import aws.sdk.kotlin.services.ssm.model.GetCalendarStateResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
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

internal suspend fun throwGetCalendarStateError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once and re-wrapped with the response, so each per-code deserializer below
    // still gets the payload even though the original body stream has been consumed.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause of a
        // generic SsmException, and metadata is attached with null details.
        val err = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // Any code not listed falls through to a plain SsmException carrying only the parsed message;
    // for example, a code of "ThrottlingException" yields SsmException(message).
    val err = when(errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedResponse)
        "InvalidDocumentType" -> InvalidDocumentTypeDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedCalendarException" -> UnsupportedCalendarExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SsmException(errorDetails.message)
    }
    // Metadata from the wrapped response and parsed details is attached to whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetCalendarStateOperationBody(builder: GetCalendarStateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ATTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AtTime"))
    val NEXTTRANSITIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextTransitionTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    // Field indices come from the order of the field() calls here, and the when branches below
    // match against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTIME_DESCRIPTOR)
        field(NEXTTRANSITIONTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. Unknown keys are skipped, and a null index marks the end
        // of the object. Any of the three fields absent from the JSON stays unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTIME_DESCRIPTOR.index -> builder.atTime = deserializeString()
                NEXTTRANSITIONTIME_DESCRIPTOR.index -> builder.nextTransitionTime = deserializeString()
                // The raw string is mapped through CalendarState.fromValue rather than stored as
                // text.
                STATE_DESCRIPTOR.index -> builder.state = CalendarState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class GetCalendarStateOperationDeserializer : HttpDeserialize<GetCalendarStateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCalendarStateResponse {
        // A non-2xx status always throws: throwGetCalendarStateError returns Nothing.
        if (!response.status.isSuccess()) {
            throwGetCalendarStateError(context, response)
        }

        val builder = GetCalendarStateResponse.Builder()
        // With no body the response is built with no fields set.
        response.body.readAll()?.let { deserializeGetCalendarStateOperationBody(builder, it) }
        return builder.build()
    }
}
