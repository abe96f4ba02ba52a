/*
 * Builds the HTTP request for the StartChangeRequestExecution call as a POST to "/" with a JSON
 * body. serialize creates the request builder and asks the body function for the payload bytes. It
 * then sets the JSON 1.1 content type if none is present. The body function declares one
 * descriptor per request field and registers them in an object descriptor. It writes each field
 * that is not null, and hands each Runbook and Tag element to its own element serializer. Only
 * ClientToken is written on every call.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

/**
 * Holds no state, so one instance can serve every request.
 */
internal class StartChangeRequestExecutionOperationSerializer : HttpSerialize<StartChangeRequestExecutionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartChangeRequestExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // All input travels in the body; the URL carries neither path segments nor query
            // parameters.
            path = "/"
        }
        val payload = serializeStartChangeRequestExecutionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and adds this one
            // only when it is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Returns the JSON object as bytes. The context is read only for its idempotency token provider,
 * when the input has no client token.
 */
internal fun serializeStartChangeRequestExecutionOperationBody(context: ExecutionContext, input: StartChangeRequestExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeDetails"))
    val CHANGEREQUESTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeRequestName"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    // The map goes from a string key to a list of strings, e.g. {"InstanceId": ["i-1", "i-2"]}, so
    // its value needs the separate list descriptor below.
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Describes the string list under each map key, so it has no JSON name of its own.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val RUNBOOKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Runbooks"))
    val SCHEDULEDENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledEndTime"))
    val SCHEDULEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The fields written inside serializeStruct must be registered here, since the serializer
    // looks up each one by its descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGEDETAILS_DESCRIPTOR)
        field(CHANGEREQUESTNAME_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RUNBOOKS_DESCRIPTOR)
        field(SCHEDULEDENDTIME_DESCRIPTOR)
        field(SCHEDULEDTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the JSON entirely rather than written as null.
        input.changeDetails?.let { field(CHANGEDETAILS_DESCRIPTOR, it) }
        input.changeRequestName?.let { field(CHANGEREQUESTNAME_DESCRIPTOR, it) }
        // ClientToken is always written: the caller's token, or a fresh one from the context's provider.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.documentName?.let { field(DOCUMENTNAME_DESCRIPTOR, it) }
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        input.parameters?.let { map0 ->
            mapField(PARAMETERS_DESCRIPTOR) {
                // Each entry becomes a key holding a JSON array. For example, {"A": ["x", "y"]} is
                // written as "Parameters":{"A":["x","y"]}, and an entry with an empty list is
                // written as "A":[].
                for ((key0, value0) in map0) {
                    listEntry(key0, PARAMETERS_C0_DESCRIPTOR) {
                        for (el1 in value0) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
        // asSdkSerializable pairs each runbook with serializeRunbookDocument, which writes its
        // nested object. An empty list still emits "Runbooks":[].
        input.runbooks?.let { list0 ->
            listField(RUNBOOKS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRunbookDocument))
                }
            }
        }
        // Timestamps are written as epoch seconds.
        input.scheduledEndTime?.let { field(SCHEDULEDENDTIME_DESCRIPTOR, it) }
        input.scheduledTime?.let { field(SCHEDULEDTIME_DESCRIPTOR, it) }
        // Tags follow the same pattern as runbooks, with each element written by
        // serializeTagDocument.
        input.tags?.let { list1 ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list1) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
