package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DescribeDocumentPermissionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DescribeDocumentPermissionOperationSerializer : HttpSerialize<DescribeDocumentPermissionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDocumentPermissionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // awsJson 1.1 requests always POST to the root path, with all parameters in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeDocumentPermissionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
