package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DeleteParametersOperationSerializer : HttpSerialize<DeleteParametersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Like every awsJson 1.1 call, this posts to the root path and puts all request data
            // in the JSON body.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDeleteParametersOperationBody(context, input))
        // An existing Content-Type header is kept. The JSON 1.1 type is added only when the header
        // is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
