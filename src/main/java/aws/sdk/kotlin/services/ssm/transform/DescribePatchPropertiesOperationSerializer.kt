/*
 * Builds the HTTP request for the patch-properties describe call: a POST to the root path with a
 * JSON body. serialize creates the request and asks serializeDescribePatchPropertiesOperationBody
 * for the bytes. That function writes only the request fields that are set, so absent values never
 * appear as JSON nulls. A Content-Type for the JSON 1.1 protocol is then added unless one is
 * already present.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DescribePatchPropertiesRequest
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

class DescribePatchPropertiesOperationSerializer : HttpSerialize<DescribePatchPropertiesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribePatchPropertiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so every request parameter travels in the JSON body.
        builder.url { path = "/" }

        val payload = serializeDescribePatchPropertiesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that is already set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribePatchPropertiesOperationBody(context: ExecutionContext, input: DescribePatchPropertiesRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperatingSystem"))

    val PATCHSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchSet"))

    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Property"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(PATCHSET_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Zero is treated as unset: maxResults 0 writes no MaxResults key, while 50 writes
        // "MaxResults":50.
        if (input.maxResults != 0) field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // These three fields hold wrapped values, and .value gives the string that goes on the
        // wire.
        input.operatingSystem?.let { field(OPERATINGSYSTEM_DESCRIPTOR, it.value) }
        input.patchSet?.let { field(PATCHSET_DESCRIPTOR, it.value) }
        input.property?.let { field(PROPERTY_DESCRIPTOR, it.value) }
    }.endStruct()
    // The struct is closed before the bytes are taken, so the output is a complete JSON object,
    // and {} when no field is set.
    return serializer.toByteArray()
}
