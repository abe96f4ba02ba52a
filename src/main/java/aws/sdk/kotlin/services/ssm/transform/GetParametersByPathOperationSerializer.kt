/*
 * Builds the HTTP request for GetParametersByPath as a POST to the root path whose body is a JSON
 * object built from the request fields. serialize creates the request builder, gets the payload
 * from serializeGetParametersByPathOperationBody and then sets the JSON 1.1 content type. The body
 * function declares one descriptor per JSON key, registers them in one object descriptor and
 * writes only the fields that hold a value.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class GetParametersByPathOperationSerializer : HttpSerialize<GetParametersByPathRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetParametersByPathRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeGetParametersByPathOperationBody(context, input)
        // The payload is always a byte array, so even a request with no fields set is sent as a
        // JSON object body.
        builder.body = ByteArrayContent(payload)

            if (builder.body !is HttpBody.Empty) {
                // The JSON 1.1 content type is set only when the request has no Content-Type
                // header yet.
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
                return builder
    }
}

internal fun serializeGetParametersByPathOperationBody(context: ExecutionContext, input: GetParametersByPathRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterFilters"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val RECURSIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Recursive"))
    val WITHDECRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WithDecryption"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERFILTERS_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(RECURSIVE_DESCRIPTOR)
        field(WITHDECRYPTION_DESCRIPTOR)
    }

    // For example, maxResults 10 with path "/app" and no other fields gives
    // {"MaxResults":10,"Path":"/app"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Zero and false are treated as unset and left out.
        if (input.maxResults != 0) { field(MAXRESULTS_DESCRIPTOR, input.maxResults) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A null list leaves the key out, while an empty list still writes an empty array; each
        // filter is written in list order by serializeParameterStringFilterDocument.
        input.parameterFilters?.let { list0 ->
            listField(PARAMETERFILTERS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParameterStringFilterDocument))
                }
            }
        }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        // Recursive is written only when it is not false, so recursive = true adds
        // "Recursive":true and false leaves the key out; WithDecryption follows the same rule.
        if (input.recursive != false) { field(RECURSIVE_DESCRIPTOR, input.recursive) }
        if (input.withDecryption != false) { field(WITHDECRYPTION_DESCRIPTOR, input.withDecryption) }
    }
    // The bytes hold the finished JSON object that serialize places in the request body.
    return serializer.toByteArray()
}
