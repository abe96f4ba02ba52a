/*
 * Builds the HTTP request for GetCalendarState as a POST to "/" with an awsJson 1.1 body. The
 * serializer class sets the method and path, then takes the bytes produced by
 * serializeGetCalendarStateOperationBody as the body. It also adds a Content-Type header. The body
 * function writes only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.GetCalendarStateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class GetCalendarStateOperationSerializer : HttpSerialize<GetCalendarStateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCalendarStateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }


        val payload = serializeGetCalendarStateOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeGetCalendarStateOperationBody(context: ExecutionContext, input: GetCalendarStateRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AtTime"))
    val CALENDARNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CalendarNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTIME_DESCRIPTOR)
        field(CALENDARNAMES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out entirely rather than written as JSON null. For example, atTime
        // = null and calendarNames = ["a","b"] give {"CalendarNames":["a","b"]}. A non-null empty
        // list still writes an empty array.
        input.atTime?.let { field(ATTIME_DESCRIPTOR, it) }
        input.calendarNames?.let { list0 ->
            listField(CALENDARNAMES_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
        
    }.endStruct()
    
    // When both inputs are null, the struct has no fields, so the body is just an empty JSON
    // object.
    return serializer.toByteArray()
}
