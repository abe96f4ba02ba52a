package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InvalidDocumentVersion
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class InvalidDocumentVersionDeserializer : HttpDeserialize<InvalidDocumentVersion> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidDocumentVersion {
        val builder = InvalidDocumentVersion.Builder()
        // When readAll returns null there is nothing to parse, so build() returns the error with
        // its message left unset.
        response.body.readAll()?.let { deserializeInvalidDocumentVersionError(builder, it) }
        return builder.build()
    }
}
