/*
 * Turns an HTTP reply to a ListInventoryEntries call into either a ListInventoryEntriesResponse or
 * a thrown SsmException. The class entry point checks the status first. A failing status goes to
 * throwListInventoryEntriesError, which reads the body once, parses the error code and picks an
 * error-specific deserializer. A successful one feeds the body bytes into
 * deserializeListInventoryEntriesOperationBody, which fills a response builder field by field from
 * the JSON object. No state is shared between calls, and the field descriptors are rebuilt on each
 * body parse.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.ListInventoryEntriesResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListInventoryEntriesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read in full here so it can be parsed twice: once for the error code and
    // again by the chosen error deserializer through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the payload cannot be parsed as an error document, the parse exception becomes the cause
    // of a generic SsmException. That exception still carries the response metadata, but has no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The error code picks the exception type; a code not listed here, such as
    // "ThrottlingException", yields a plain SsmException built from the parsed message.
    val e : SsmException = when (errorDetails.code) {
        "InvalidInstanceId" -> InvalidInstanceIdDeserializer().deserialize(context, wrappedResponse)

        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)

        "InvalidFilter" -> InvalidFilterDeserializer().deserialize(context, wrappedResponse)

        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedResponse)

        "InvalidTypeNameException" -> InvalidTypeNameExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> SsmException(errorDetails.message)
    }

    // Metadata is attached after the type is chosen, so the exception carries the raw response and
    // parsed error details whether or not its code was listed.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListInventoryEntriesOperationBody(builder: ListInventoryEntriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor binds a JSON key to a builder field, and OBJ_DESCRIPTOR gives them the
    // indices that findNextFieldIndex returns below.
    val CAPTURETIME_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("CaptureTime"))
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, JsonSerialName("Entries"))
    // Describes one element of Entries: an unnamed map, since list elements have no key of their
    // own.
    val ENTRIES_C0_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map)
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("InstanceId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("NextToken"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("SchemaVersion"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPTURETIME_DESCRIPTOR)
        field(ENTRIES_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are matched in whatever order they appear in the payload; a key not among the
            // six descriptors is skipped, and a null index means the object has ended.
            when(findNextFieldIndex()) {
                CAPTURETIME_DESCRIPTOR.index -> builder.captureTime = deserializeString()
                ENTRIES_DESCRIPTOR.index -> builder.entries =
                    deserializer.deserializeList(ENTRIES_DESCRIPTOR) {
                        // Entries is a list of string-to-string maps; for example
                        // [{"Name":"a","Ver":null}] becomes a one-element list holding the map
                        // {Name=a}.
                        val col0 = mutableListOf<Map<String, String>>()
                        while (hasNextElement()) {
                            val el0 = deserializer.deserializeMap(ENTRIES_C0_DESCRIPTOR) {
                                val map1 = mutableMapOf<String, String>()
                                while (hasNextEntry()) {
                                    val k1 = key()
                                    // null values are consumed but not stored
                                    val v1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    map1[k1] = v1
                                }
                                map1
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                null -> break@loop
                else -> { skipValue() }
            }
        }
    }
}

class ListInventoryEntriesOperationDeserializer : HttpDeserialize<ListInventoryEntriesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListInventoryEntriesResponse {
        // A non-2xx status always throws: throwListInventoryEntriesError returns Nothing.
        if (!response.status.isSuccess()) {
            throwListInventoryEntriesError(context, response)
        }

        val builder = ListInventoryEntriesResponse.Builder()
        // With no body the response is built with no fields set.
        response.body.readAll()?.let { deserializeListInventoryEntriesOperationBody(builder, it) }
        return builder.build()
    }
}
