/*
 * Turns the HTTP response of the multi-parameter delete into a DeleteParametersResponse, or
 * throws. deserialize sends a non-success status to throwDeleteParametersError, which never
 * returns. Otherwise it reads the whole body and fills a builder through
 * deserializeDeleteParametersOperationBody. The error path reads the body once and wraps the
 * response around those bytes, so both the error-code parser and the exception deserializer can
 * read it.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.DeleteParametersResponse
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

class DeleteParametersOperationDeserializer : HttpDeserialize<DeleteParametersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteParametersResponse {
        if (!response.status.isSuccess()) {
            throwDeleteParametersError(context, response)
        }

        val builder = DeleteParametersResponse.Builder()

        // readAll can give null when there is no body, and then the response is built with both
        // lists left unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDeleteParametersOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * The return type Nothing holds because every branch below ends in a throw.
 */
internal suspend fun throwDeleteParametersError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are attached to a wrapped response, so the later error deserializer
    // and metadata step read them from that wrapper instead of the body.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error code and message cannot be parsed, the parse failure is kept as the cause,
        // and the metadata is set with null details because none were found.
        val exception = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    when {
        // Only the code "InternalServerError" maps to its own exception type. Any other code,
        // including an unknown one, becomes a plain SsmException carrying the server's message.
        errorDetails.code == "InternalServerError" -> {
            val exception = InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            val exception = SsmException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeDeleteParametersOperationBody(builder: DeleteParametersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELETEDPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeletedParameters"))
    val INVALIDPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InvalidParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEDPARAMETERS_DESCRIPTOR)
        field(INVALIDPARAMETERS_DESCRIPTOR)
    }

    // Fields are matched by index in whatever order they arrive. Unknown fields are skipped, and a
    // null index means the object has ended.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // If the same key appears twice, the later list replaces the earlier one on the
                // builder.
                DELETEDPARAMETERS_DESCRIPTOR.index -> builder.deletedParameters =
                    deserializer.deserializeList(DELETEDPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null elements are read and dropped, so ["a", null, "b"] yields a
                            // list of "a" and "b".
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // The invalid names are read the same way as the deleted names, with nulls
                // dropped.
                INVALIDPARAMETERS_DESCRIPTOR.index -> builder.invalidParameters =
                    deserializer.deserializeList(INVALIDPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
    }
}
