package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidFilterValue
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidFilterValueDeserializer : HttpDeserialize<InvalidFilterValue> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidFilterValue {
        val builder = InvalidFilterValue.Builder()
        // When readAll yields null the parse step is skipped and build() returns an
        // InvalidFilterValue with no fields set.
        response.body.readAll()?.let { deserializeInvalidFilterValueError(builder, it) }
        return builder.build()
    }
}
