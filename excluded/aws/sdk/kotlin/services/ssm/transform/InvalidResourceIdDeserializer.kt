/*
 * Turns an HTTP error response into an InvalidResourceId by building it from a fresh builder,
 * without reading the response body or the execution context.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidResourceId
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidResourceIdDeserializer : HttpDeserialize<InvalidResourceId> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidResourceId {
        val builder = InvalidResourceId.Builder()
        return builder.build()
    }
}
