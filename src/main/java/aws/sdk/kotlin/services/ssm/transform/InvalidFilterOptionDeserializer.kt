package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilterOption
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidFilterOptionDeserializer : HttpDeserialize<InvalidFilterOption> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidFilterOption {
        val builder = InvalidFilterOption.Builder()
        // A null body from readAll skips the parse, leaving the built InvalidFilterOption without
        // a message.
        response.body.readAll()?.let { deserializeInvalidFilterOptionError(builder, it) }
        return builder.build()
    }
}
