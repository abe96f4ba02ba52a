package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidPolicyTypeException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds InvalidPolicyTypeException from an error response; the body is optional.
 */
class InvalidPolicyTypeExceptionDeserializer : HttpDeserialize<InvalidPolicyTypeException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidPolicyTypeException {
        val builder = InvalidPolicyTypeException.Builder()
        val payload = response.body.readAll()
        // With no body the builder stays empty, so the exception is still built, without a
        // message.
        if (payload != null) {
            deserializeInvalidPolicyTypeExceptionError(builder, payload)
        }
        return builder.build()
    }
}
