package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.DeleteParameterResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteParameterOperationDeserializer : HttpDeserialize<DeleteParameterResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteParameterResponse {
        // A non-2xx status always throws: throwDeleteParameterError returns Nothing.
        if (!response.status.isSuccess()) {
            throwDeleteParameterError(context, response)
        }

        // The response has no members, so the body is not read.
        return DeleteParameterResponse.Builder().build()
    }
}

internal suspend fun throwDeleteParameterError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once and rewrapped, so the error deserializers can read the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Unknown codes fall back to SsmException with the service's message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedResponse)
        "ParameterNotFound" -> ParameterNotFoundDeserializer().deserialize(context, wrappedResponse)
        else -> SsmException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
