/*
 * Builds the HTTP request for LabelParameterVersion as a POST to "/" with the request fields in a
 * JSON body. The class sets the method and path, gets the body bytes from the body function, and
 * sets an awsJson 1.1 Content-Type unless one is already present.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.LabelParameterVersionRequest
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

internal class LabelParameterVersionOperationSerializer : HttpSerialize<LabelParameterVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: LabelParameterVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeLabelParameterVersionOperationBody(context, input))
            if (builder.body !is HttpBody.Empty) {
                // setMissing leaves untouched any Content-Type already on the builder.
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        
        return builder
    }
}

internal fun serializeLabelParameterVersionOperationBody(context: ExecutionContext, input: LabelParameterVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Labels"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PARAMETERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ParameterVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARAMETERVERSION_DESCRIPTOR)
    }

    // Fields are written in descriptor order, and each one only when it is set on the input.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // A null labels list omits the key entirely, while an empty list still writes "Labels":
        // [].
        input.labels?. let {
            listField(LABELS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }

        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }

        // Zero counts as unset: a parameterVersion of 0 leaves the key out, while 3 writes
        // "ParameterVersion": 3.
        if (input.parameterVersion != 0L) {
            field(PARAMETERVERSION_DESCRIPTOR, input.parameterVersion)
        }

    }

    return serializer.toByteArray()
}
