package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidRole
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds InvalidRole from an error response; the body is optional.
 */
class InvalidRoleDeserializer : HttpDeserialize<InvalidRole> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidRole {
        val builder = InvalidRole.Builder()
        val payload = response.body.readAll()
        // With no body nothing is parsed and InvalidRole is built without a message.
        if (payload != null) {
            deserializeInvalidRoleError(builder, payload)
        }
        return builder.build()
    }
}
