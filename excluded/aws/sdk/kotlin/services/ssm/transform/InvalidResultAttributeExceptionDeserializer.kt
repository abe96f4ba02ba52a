package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidResultAttributeException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds InvalidResultAttributeException from an error response; the body is optional.
 */
class InvalidResultAttributeExceptionDeserializer : HttpDeserialize<InvalidResultAttributeException> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): InvalidResultAttributeException {
        val builder = InvalidResultAttributeException.Builder()
        val payload = response.body.readAll()
        // With no body the builder stays empty and the exception is built without a message.
        if (payload != null) {
            deserializeInvalidResultAttributeExceptionError(builder, payload)
        }
        return builder.build()
    }
}
