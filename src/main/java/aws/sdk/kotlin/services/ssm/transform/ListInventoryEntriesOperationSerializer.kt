/*
 * Builds the HTTP request for a ListInventoryEntries call. The class sets a POST to the root path
 * and takes its body from serializeListInventoryEntriesOperationBody, which writes the request's
 * set fields as one JSON object.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ListInventoryEntriesRequest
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

class ListInventoryEntriesOperationSerializer : HttpSerialize<ListInventoryEntriesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListInventoryEntriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The JSON body is produced before the headers, so the content type can be decided from
        // the body that was set.
        val payload = serializeListInventoryEntriesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder; otherwise the
            // awsJson 1.1 media type is used.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListInventoryEntriesOperationBody(context: ExecutionContext, input: ListInventoryEntriesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }

    // Each field is written only when it has a value, so a request with every field null and
    // maxResults 0 serializes to {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every filter is written as a nested object through serializeInventoryFilterDocument, in
        // list order; an empty but non-null list still writes "Filters":[].
        input.filters?.let { list0 ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInventoryFilterDocument))
                }
            }
        }
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        // Zero counts as unset: maxResults = 0 writes no MaxResults key, while 25 writes
        // "MaxResults":25.
        if (input.maxResults != 0) { field(MAXRESULTS_DESCRIPTOR, input.maxResults) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
