package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteParametersResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteParametersOperationDeserializer : HttpDeserialize<DeleteParametersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteParametersResponse {
        // Non-success statuses never reach body parsing. throwDeleteParametersError returns
        // Nothing, so control always leaves here by exception.
        if (!response.status.isSuccess()) {
            throwDeleteParametersError(context, response)
        }

        val builder = DeleteParametersResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the builder is built with its list fields left unset.
        if (payload != null) {
            deserializeDeleteParametersOperationBody(builder, payload)
        }

        return builder.build()
    }
}
