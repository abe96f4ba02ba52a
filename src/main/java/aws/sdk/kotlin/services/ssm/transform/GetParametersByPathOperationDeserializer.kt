/*
 * Turns the HTTP response of the SSM GetParametersByPath call into a GetParametersByPathResponse
 * or a thrown exception. deserialize checks the status first, and throwGetParametersByPathError
 * never returns, so the body parser only runs for successful responses. On success the whole body
 * is read and passed with a new builder to deserializeGetParametersByPathOperationBody, which
 * fills NextToken and Parameters from the JSON object. On failure the body is parsed for an error
 * code, which picks an exception type that is tagged with error metadata and then thrown.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathResponse
import aws.sdk.kotlin.services.ssm.model.Parameter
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

class GetParametersByPathOperationDeserializer : HttpDeserialize<GetParametersByPathResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetParametersByPathResponse {
        if (!response.status.isSuccess()) {
            throwGetParametersByPathError(context, response)
        }

         return GetParametersByPathResponse.Builder().apply {
            // A null body leaves the builder empty, so both nextToken and parameters stay unset on
            // the built response.
            response.body.readAll()?.let { deserializeGetParametersByPathOperationBody(this, it) }
        }.build() 
    }
}

internal suspend fun throwGetParametersByPathError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read here, so the error deserializers get a response rebuilt around these same
    // bytes rather than the original stream.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the payload is not a parsable JSON error, the parse failure becomes the cause, and
        // metadata is attached with no error details.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Six known codes map to their own deserializers; any other code, such as an unknown service
    // error, becomes a plain SsmException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedResponse)
        "InvalidFilterOption" -> InvalidFilterOptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidFilterValue" -> InvalidFilterValueDeserializer().deserialize(context, wrappedResponse)
        "InvalidKeyId" -> InvalidKeyIdDeserializer().deserialize(context, wrappedResponse)
        "InvalidFilterKey" -> InvalidFilterKeyDeserializer().deserialize(context, wrappedResponse)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetParametersByPathOperationBody(builder: GetParametersByPathResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    // Each pass reads one key; NextToken and Parameters go to the builder, and unknown keys are
    // skipped so extra fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Parameter>()
                    while(hasNextElement()) {
                        // JSON null entries are consumed and dropped, so [p1, null, p2] yields a
                        // two-element list.
                        val el0 = if (nextHasValue()) { 
                            deserializeParameterDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
