/*
 * Turns the HTTP response of the DescribeDocumentPermission call into either a filled
 * DescribeDocumentPermissionResponse or a thrown SsmException.
 * DescribeDocumentPermissionOperationDeserializer checks the status first. A failing status goes
 * to throwDescribeDocumentPermissionError, which parses the error code and picks a matching
 * exception. A successful body goes to deserializeDescribeDocumentPermissionOperationBody, which
 * copies the JSON fields into a response builder.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.DescribeDocumentPermissionResponse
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

internal suspend fun throwDescribeDocumentPermissionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full once here. The metadata setter and every per-code deserializer
    // receive the response wrapped with these bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error payload itself can't be parsed, a generic SsmException is thrown instead, with
    // the parse failure as its cause and no error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The parsed error code picks a specialised deserializer. Any code not listed here falls back
    // to a plain SsmException that carries only the parsed message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidDocument" -> InvalidDocumentDeserializer().deserialize(context, wrappedResponse)
        "InvalidDocumentOperation" -> InvalidDocumentOperationDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedResponse)
        "InvalidPermissionType" -> InvalidPermissionTypeDeserializer().deserialize(context, wrappedResponse)
        else -> SsmException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, specialised or generic, so every
    // error thrown past parsing carries the response and its details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * The descriptors are rebuilt on each call. The struct loop accepts fields in any order, ends when
 * findNextFieldIndex returns null, and skips unknown fields.
 */
internal fun deserializeDescribeDocumentPermissionOperationBody(builder: DescribeDocumentPermissionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIds"))
    val ACCOUNTSHARINGINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountSharingInfoList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
        field(ACCOUNTSHARINGINFOLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null list entries are consumed and dropped, so the JSON ["a", null, "b"] gives
                // accountIds of ["a", "b"]. A field absent from the JSON leaves the builder's
                // value unset.
                ACCOUNTIDS_DESCRIPTOR.index -> builder.accountIds = buildList {
                    deserializer.deserializeList(ACCOUNTIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            add(el0)
                        }
                    }
                }
                ACCOUNTSHARINGINFOLIST_DESCRIPTOR.index -> builder.accountSharingInfoList = buildList {
                    deserializer.deserializeList(ACCOUNTSHARINGINFOLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each non-null element is parsed by
                                // deserializeAccountSharingInfoDocument on the same deserializer,
                                // so it must consume exactly one element's value.
                                deserializeAccountSharingInfoDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Entry point for the operation. The status check must come before the body is read, because error
 * handling reads the body itself.
 */
class DescribeDocumentPermissionOperationDeserializer : HttpDeserialize<DescribeDocumentPermissionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDocumentPermissionResponse {
        // A non-2xx status always throws: throwDescribeDocumentPermissionError returns Nothing.
        if (!response.status.isSuccess()) {
            throwDescribeDocumentPermissionError(context, response)
        }

        val builder = DescribeDocumentPermissionResponse.Builder()
        // With no body the response is built with no fields set.
        response.body.readAll()?.let { deserializeDescribeDocumentPermissionOperationBody(builder, it) }
        // Fields never seen in the body stay unset in the built response.
        return builder.build()
    }
}
