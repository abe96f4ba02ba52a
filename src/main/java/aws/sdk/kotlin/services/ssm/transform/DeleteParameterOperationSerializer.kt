/*
 * Builds the HTTP request that deletes a single parameter. serialize fixes the method to POST and
 * the path to "/", so the URL does not distinguish this call. It takes the JSON body from
 * serializeDeleteParameterOperationBody and labels it with the JSON 1.1 content type. The body is
 * an object whose only possible member is "Name".
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteParameterRequest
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

class DeleteParameterOperationSerializer : HttpSerialize<DeleteParameterRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteParameterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole JSON body is produced as a byte array before the request is returned, so the
        // request carries no streaming content.
        builder.body = ByteArrayContent(serializeDeleteParameterOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds the JSON 1.1 content type when no Content-Type header is
            // already on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteParameterOperationBody(context: ExecutionContext, input: DeleteParameterRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the object descriptor gives the name field
    // the index the serializer uses.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out, so a request with no name serializes as {} and a name of "x"
        // serializes as {"Name":"x"}.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
