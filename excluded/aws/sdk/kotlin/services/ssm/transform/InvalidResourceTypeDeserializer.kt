/*
 * Produces an InvalidResourceType for an HTTP error response; the body and execution context are
 * ignored, so no field of the result is filled from the response.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidResourceType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidResourceTypeDeserializer : HttpDeserialize<InvalidResourceType> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidResourceType {
        val builder = InvalidResourceType.Builder()
        return builder.build()
    }
}
