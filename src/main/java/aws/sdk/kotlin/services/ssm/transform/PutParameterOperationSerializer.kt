/*
 * Builds the HTTP request for the PutParameter operation. PutParameterOperationSerializer sets a
 * POST to path "/", takes the JSON body from serializePutParameterOperationBody and marks it with
 * the JSON 1.1 content type. The body function describes each request member with a field
 * descriptor under its JSON name. It then writes only the members that are set, with tags written
 * as a list of nested objects.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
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

internal class PutParameterOperationSerializer : HttpSerialize<PutParameterRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutParameterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path stays "/" for every request, and nothing from the input goes into the URL.
            path = "/"
        }

        val payload = serializePutParameterOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // set Content-Type header for non-empty payloads
        if (builder.body !is HttpBody.Empty) {
            // The header is only added when no Content-Type is already set, so a value placed
            // earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
            
    }
}

internal fun serializePutParameterOperationBody(context: ExecutionContext, input: PutParameterRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a value kind with the exact JSON key. The key strings are the wire
    // names, so renaming one changes what the service receives.
    val ALLOWEDPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AllowedPattern"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OVERWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Overwrite"))
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policies"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDPATTERN_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERWRITE_DESCRIPTOR)
        field(POLICIES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON object entirely rather than written as null. For
        // example, a request with only name and value set yields an object with just the Name and
        // Value keys, in that order.
        input.allowedPattern?.let { field(ALLOWEDPATTERN_DESCRIPTOR, it) }
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // False is treated as unset and left out.
        if (input.overwrite != false) { field(OVERWRITE_DESCRIPTOR, input.overwrite) }
        input.policies?.let { field(POLICIES_DESCRIPTOR, it) }
        // Each tag element is written as its own JSON object through serializeTagDocument, in list
        // order. A non-null empty list still produces a Tags entry.
        input.tags?.let { list0 ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // Enums are written by their wire value.
        input.tier?.let { field(TIER_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
    // The finished JSON comes back as bytes, which the operation serializer wraps in
    // ByteArrayContent.
    return serializer.toByteArray()
}
