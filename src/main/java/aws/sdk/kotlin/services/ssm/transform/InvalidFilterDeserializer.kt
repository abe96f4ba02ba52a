package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilter
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidFilterDeserializer : HttpDeserialize<InvalidFilter> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidFilter {
        val builder = InvalidFilter.Builder()
        // If readAll returns null, parsing is skipped and build() still returns an InvalidFilter
        // with no message.
        response.body.readAll()?.let { deserializeInvalidFilterError(builder, it) }
        return builder.build()
    }
}
