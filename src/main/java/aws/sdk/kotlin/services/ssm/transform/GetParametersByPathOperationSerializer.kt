package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class GetParametersByPathOperationSerializer : HttpSerialize<GetParametersByPathRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetParametersByPathRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to the root path, and no request data goes into the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeGetParametersByPathOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

            // Content-Type is added only when the body is non-empty. setMissing keeps any
            // Content-Type value already present.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
                return builder
    }
}
