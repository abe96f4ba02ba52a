/*
 * Builds the HTTP request for GetParameterHistory. It is always a POST to "/" whose body is a JSON
 * object holding only the request fields that are set. The public serializer sets method and path,
 * then calls serializeGetParameterHistoryOperationBody for the bytes. Last, it adds the awsJson
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetParameterHistoryOperationSerializer : HttpSerialize<GetParameterHistoryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetParameterHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeGetParameterHistoryOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only fills it in when
            // absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetParameterHistoryOperationBody(context: ExecutionContext, input: GetParameterHistoryRequest): ByteArray {
    val serializer = JsonSerializer()
    // The order of field(...) calls in OBJ_DESCRIPTOR fixes each descriptor's index, but the JSON
    // carries names, not indexes.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WITHDECRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WithDecryption"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(WITHDECRYPTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A maxResults of 0 counts as unset and is left out, so a request can never send
        // MaxResults 0.
        if (input.maxResults != 0) { field(MAXRESULTS_DESCRIPTOR, input.maxResults) }
        // Null name or nextToken are omitted rather than written as JSON null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Only true is written; false is left out, which gives the same JSON as not setting the
        // field.
        if (input.withDecryption != false) { field(WITHDECRYPTION_DESCRIPTOR, input.withDecryption) }
    }
    // The bytes become the request body through ByteArrayContent in serialize.
    return serializer.toByteArray()
}
