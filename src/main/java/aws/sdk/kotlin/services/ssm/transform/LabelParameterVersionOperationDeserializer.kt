/*
 * Turns the HTTP response of the SSM LabelParameterVersion call into either a
 * LabelParameterVersionResponse or a thrown SsmException. The class checks the status first. On
 * failure, the error function reads the body, parses the error code and message, picks a
 * deserializer for that code, attaches metadata and throws. On success, the body bytes go to the
 * body function, which fills the builder's invalidLabels and parameterVersion from one JSON
 * object.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.LabelParameterVersionResponse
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

internal suspend fun throwLabelParameterVersionError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    // The body is read once here, and the per-code deserializers are handed wrappedResponse, which
    // carries these bytes, rather than the original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a JSON error still ends in an SsmException, with
        // metadata from the response but null error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Each listed code has its own exception type; for example, "TooManyUpdates" goes to
    // TooManyUpdatesDeserializer, while any unlisted code gives a plain SsmException with only the
    // parsed message.
    val e: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "ParameterVersionNotFound" -> ParameterVersionNotFoundDeserializer().deserialize(context, wrappedResponse)
        "ParameterVersionLabelLimitExceeded" -> ParameterVersionLabelLimitExceededDeserializer().deserialize(context, wrappedResponse)
        "ParameterNotFound" -> ParameterNotFoundDeserializer().deserialize(context, wrappedResponse)
        "TooManyUpdates" -> TooManyUpdatesDeserializer().deserialize(context, wrappedResponse)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is set after the when, so every branch, including the fallback, gets the response
    // and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeLabelParameterVersionOperationBody(builder: LabelParameterVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and their index values are what findNextFieldIndex
    // returns, so the when below matches on them.
    val INVALIDLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InvalidLabels"))
    val PARAMETERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ParameterVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDLABELS_DESCRIPTOR)
        field(PARAMETERVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order; the loop ends only when findNextFieldIndex returns null,
        // and keys with no descriptor are skipped rather than parsed.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVALIDLABELS_DESCRIPTOR.index -> {
                    builder.invalidLabels = buildList {
                        deserializeList(INVALIDLABELS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // JSON null elements are consumed but not added, so ["a", null,
                                // "b"] yields a list of two strings.
                                if (nextHasValue()) {
                                    val el0 = deserializeString()
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }

                // A later duplicate key would overwrite the value set earlier in the builder.
                PARAMETERVERSION_DESCRIPTOR.index -> builder.parameterVersion = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class LabelParameterVersionOperationDeserializer : HttpDeserialize<LabelParameterVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LabelParameterVersionResponse {
        // A non-2xx status always throws: throwLabelParameterVersionError returns Nothing.
        if (!response.status.isSuccess()) {
            throwLabelParameterVersionError(context, response)
        }

        val builder = LabelParameterVersionResponse.Builder()
        // With no body the response is built with no fields set.
        response.body.readAll()?.let { deserializeLabelParameterVersionOperationBody(builder, it) }
        return builder.build()
    }
}
