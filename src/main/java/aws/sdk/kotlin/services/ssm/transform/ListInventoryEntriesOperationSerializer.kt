package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ListInventoryEntriesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ListInventoryEntriesOperationSerializer : HttpSerialize<ListInventoryEntriesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListInventoryEntriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method and path are fixed, and all request input travels in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListInventoryEntriesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set and only adds the JSON 1.1 type when none
        // exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
