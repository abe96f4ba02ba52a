package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class PutParameterOperationSerializer : HttpSerialize<PutParameterRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutParameterRequest): HttpRequestBuilder {
        val builder0 = HttpRequestBuilder()
        builder0.method = HttpMethod.POST
        builder0.url {
            path = "/"
        }

        val builder = builder0
        val payload = serializePutParameterOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // set Content-Type header for non-empty payloads
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the request untouched and only
            // supplies the awsJson 1.1 type otherwise.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder0
            
    }
}
