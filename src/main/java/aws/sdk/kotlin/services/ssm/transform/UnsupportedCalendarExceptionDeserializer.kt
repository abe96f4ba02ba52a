/*
 * Builds an UnsupportedCalendarException from an error response body. The HttpDeserialize class
 * reads all of the body bytes and gives them to deserializeUnsupportedCalendarExceptionError. That
 * function walks the JSON object and copies its "Message" member into the builder. The builder is
 * built last, so a missing body or missing member still yields an exception, just with no message.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UnsupportedCalendarException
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

class UnsupportedCalendarExceptionDeserializer : HttpDeserialize<UnsupportedCalendarException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnsupportedCalendarException {
        val builder = UnsupportedCalendarException.Builder()
        // Parsing runs only when readAll returns bytes; otherwise the builder stays empty.
        response.body.readAll()?.let { deserializeUnsupportedCalendarExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeUnsupportedCalendarExceptionError(builder: UnsupportedCalendarException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The member is looked up as "Message" with a capital M, whereas the UnsupportedParameterType
    // reader uses "message".
    val UNSUPPORTEDCALENDAREXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val UNSUPPORTEDCALENDAREXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNSUPPORTEDCALENDAREXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(UNSUPPORTEDCALENDAREXCEPTION_RESPONSE_DOCUMENT_OBJ_DESCRIPTOR) {
        // The loop ends on a null index at the end of the object. Unmatched members are passed
        // over with skipValue so the reader stays positioned on the next member.
        loop@while (true) {
            when (findNextFieldIndex()) {
                UNSUPPORTEDCALENDAREXCEPTION_RESPONSE_DOCUMENT_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
