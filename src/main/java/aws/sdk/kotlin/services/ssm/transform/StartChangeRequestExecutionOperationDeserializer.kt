package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartChangeRequestExecutionOperationDeserializer : HttpDeserialize<StartChangeRequestExecutionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartChangeRequestExecutionResponse {
        // The error helper returns Nothing, so a non-2xx status always throws and never reaches
        // the builder.
        if (!response.status.isSuccess()) {
            throwStartChangeRequestExecutionError(context, response)
        }

        val builder = StartChangeRequestExecutionResponse.Builder()
        // A null body leaves every field unset, and the response still builds.
        response.body.readAll()?.let { deserializeStartChangeRequestExecutionOperationBody(builder, it) }
        return builder.build()
    }
}
