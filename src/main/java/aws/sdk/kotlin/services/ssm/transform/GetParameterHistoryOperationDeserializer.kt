/*
 * Turns a GetParameterHistory HTTP response into either a GetParameterHistoryResponse or a thrown
 * exception. GetParameterHistoryOperationDeserializer checks the status first. Failures go to
 * throwGetParameterHistoryError, which reads the error code and picks an exception type. Successes
 * read the whole body and pass it to deserializeGetParameterHistoryOperationBody, which fills a
 * shared builder with NextToken and the Parameters list before the builder is built.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryResponse
import aws.sdk.kotlin.services.ssm.model.ParameterHistory
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private suspend fun throwGetParameterHistoryError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here, so the wrapped response carries the bytes for the error
    // deserializers and metadata below, which could not re-read a consumed stream.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still becomes an SsmException, with null error
        // details in its metadata and the parse failure as its cause.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Known codes get their own exception types; any other code, e.g. "ThrottlingException",
    // becomes a plain SsmException with the parsed message.
    val err = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedResponse)
        "ParameterNotFound" -> ParameterNotFoundDeserializer().deserialize(context, wrappedResponse)
        "InvalidKeyId" -> InvalidKeyIdDeserializer().deserialize(context, wrappedResponse)
        else -> SsmException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so the known and the generic cases
    // carry the same response details.
    throw err.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

private fun deserializeGetParameterHistoryOperationBody(builder: GetParameterHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The indexes matched in the when below are the ones these descriptors get by being registered
    // in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them, until findNextFieldIndex returns
        // null at the end of the object.
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ParameterHistory>()
                    deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so [a, null, b] yields a
                            // two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeParameterHistoryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned only after the whole array is read; an empty array
                    // gives an empty list, not null.
                    builder.parameters = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Response half of the operation; pairs with GetParameterHistoryOperationSerializer.
 */
class GetParameterHistoryOperationDeserializer : HttpDeserialize<GetParameterHistoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetParameterHistoryResponse {
        // A non-2xx status always throws: throwGetParameterHistoryError returns Nothing.
        if (!response.status.isSuccess()) {
            throwGetParameterHistoryError(context, response)
        }

        val builder = GetParameterHistoryResponse.Builder()
        // With no body the response is built with no fields set.
        response.body.readAll()?.let { deserializeGetParameterHistoryOperationBody(builder, it) }
        return builder.build()
    }
}
