/*
 * Turns the HTTP response of the PutParameter operation into either a PutParameterResponse or a
 * thrown exception. PutParameterOperationDeserializer checks the status first. On failure it hands
 * off to throwPutParameterError, which reads the error code from the body and picks a typed
 * exception deserializer. On success the body bytes go to deserializePutParameterOperationBody,
 * which fills the builder that is then built.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.ParameterTier
import aws.sdk.kotlin.services.ssm.model.PutParameterResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwPutParameterError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here, and the original stream is then spent. Later steps therefore get
    // wrappedResponse, built from the same bytes, in place of response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error at all, an SsmException wrapping the parse
        // failure is thrown, with null passed for the error details because none were recovered.
        val e = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The parsed code is matched exactly against fifteen known codes. For example "TooManyUpdates"
    // selects TooManyUpdatesDeserializer, while any other code, including a null one, gives null.
    val deserializer = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer()
        "InvalidPolicyAttributeException" -> InvalidPolicyAttributeExceptionDeserializer()
        "InvalidPolicyTypeException" -> InvalidPolicyTypeExceptionDeserializer()
        "HierarchyLevelLimitExceededException" -> HierarchyLevelLimitExceededExceptionDeserializer()
        "ParameterLimitExceeded" -> ParameterLimitExceededDeserializer()
        "IncompatiblePolicyException" -> IncompatiblePolicyExceptionDeserializer()
        "InvalidKeyId" -> InvalidKeyIdDeserializer()
        "InvalidAllowedPatternException" -> InvalidAllowedPatternExceptionDeserializer()
        "UnsupportedParameterType" -> UnsupportedParameterTypeDeserializer()
        "TooManyUpdates" -> TooManyUpdatesDeserializer()
        "HierarchyTypeMismatchException" -> HierarchyTypeMismatchExceptionDeserializer()
        "ParameterAlreadyExists" -> ParameterAlreadyExistsDeserializer()
        "ParameterPatternMismatchException" -> ParameterPatternMismatchExceptionDeserializer()
        "ParameterMaxVersionLimitExceeded" -> ParameterMaxVersionLimitExceededDeserializer()
        "PoliciesLimitExceededException" -> PoliciesLimitExceededExceptionDeserializer()
        else -> null
    }

    // With no matching deserializer, a plain SsmException carrying the service's error message is
    // thrown instead, so unknown codes still surface as an SsmException.
    val exception = deserializer?.deserialize(context, wrappedResponse) ?: SsmException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializePutParameterOperationBody(builder: PutParameterResponse.Builder, payload: ByteArray) {
    // Field indices come from the order in which the descriptors are added to OBJ_DESCRIPTOR
    // below, and the loop compares findNextFieldIndex against those indices.
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier") )
val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Version") )
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TIER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
    
}

val deserializer = JsonDeserializer(payload)
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while (true) {
        // For example {"Version":3,"Foo":true} sets version to 3, skips Foo through the else
        // branch, leaves tier unset, and stops when no field remains (null).
        when (findNextFieldIndex()) {
            TIER_DESCRIPTOR.index -> builder.tier = ParameterTier.fromValue(deserializeString())
            VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
            null -> break@loop
            else -> skipValue()
        }
    }
}

}

class PutParameterOperationDeserializer : HttpDeserialize<PutParameterResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutParameterResponse {
        // A non-2xx status always throws: throwPutParameterError returns Nothing.
        if (!response.status.isSuccess()) {
            throwPutParameterError(context, response)
        }

        val builder = PutParameterResponse.Builder()
        // With no body the response is built with no fields set.
        response.body.readAll()?.let { deserializePutParameterOperationBody(builder, it) }
        return builder.build()
    }
}
