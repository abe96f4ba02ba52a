/*
 * Builds the POST request that deletes several parameters in one call. It uses the same root path
 * and JSON 1.1 content type as the single delete. serializeDeleteParametersOperationBody writes
 * the names as a JSON array under "Names".
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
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

class DeleteParametersOperationSerializer : HttpSerialize<DeleteParametersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is serialized in full into a byte array before it is attached to the request.
        builder.body = ByteArrayContent(serializeDeleteParametersOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // A Content-Type that is already set on the builder is kept. Only a missing one gets
            // the JSON 1.1 value.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteParametersOperationBody(context: ExecutionContext, input: DeleteParametersRequest): ByteArray {
    val serializer = JsonSerializer()
    // The names field is declared as a list, so listField writes a JSON array for it.
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out; an empty one is written as an empty array.
        input.names?.let { list0 ->
            listField(NAMES_DESCRIPTOR) {
                // Names are written in list order, and duplicates are not removed, so ["a","a"]
                // gives {"Names":["a","a"]}.
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
