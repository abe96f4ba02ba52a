package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.GetParametersByPathResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetParametersByPathOperationDeserializer : HttpDeserialize<GetParametersByPathResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetParametersByPathResponse {
        // A non-2xx status never reaches the body builder. throwGetParametersByPathError returns
        // Nothing, so it always throws.
        if (!response.status.isSuccess()) {
            throwGetParametersByPathError(context, response)
        }

         return GetParametersByPathResponse.Builder().apply {
            // If readAll yields null, the response is built with no fields set.
            response.body.readAll()?.let { deserializeGetParametersByPathOperationBody(this, it) }
        }.build() 
    }
}
