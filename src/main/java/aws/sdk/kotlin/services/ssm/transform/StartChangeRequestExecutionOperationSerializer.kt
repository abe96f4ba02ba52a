package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class StartChangeRequestExecutionOperationSerializer : HttpSerialize<StartChangeRequestExecutionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartChangeRequestExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // This operation always posts to the root path.
            path = "/"
        }
        val payload = serializeStartChangeRequestExecutionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder. Only an absent header
            // gets the JSON 1.1 type.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
