/*
 * Builds an InvalidFilterKey from a fresh builder without reading the response body, so nothing
 * from the payload reaches the result.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilterKey
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidFilterKeyDeserializer : HttpDeserialize<InvalidFilterKey> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidFilterKey {
        val builder = InvalidFilterKey.Builder()
        return builder.build()
    }
}
