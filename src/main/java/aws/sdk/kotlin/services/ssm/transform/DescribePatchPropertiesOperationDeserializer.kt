/*
 * Turns the HTTP response of the patch-properties describe call into either a filled
 * DescribePatchPropertiesResponse or a thrown exception. The deserializer class checks the status
 * first. A failing status goes to throwDescribePatchPropertiesError, which parses the error code
 * from the body and throws a matching exception with metadata attached. A successful body goes to
 * deserializeDescribePatchPropertiesOperationBody, which copies the NextToken string and the
 * Properties list of string maps into the builder and skips any other JSON field.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ssm.model.DescribePatchPropertiesResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribePatchPropertiesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and the wrapped response carries those bytes to the error
    // deserializer and the metadata calls below.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // A body that cannot be parsed as an error still ends in an SsmException, with the parse
    // failure as its cause and no error details in the metadata.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(response.headers, payload) } catch (ex: Exception) { throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) } }
    // Only InternalServerError maps to its own exception type; any other code, including unknown
    // ones, becomes a plain SsmException carrying the server's message.
    when (errorDetails.code) {
        "InternalServerError" -> throw InternalServerErrorDeserializer().deserialize(context, wrappedResponse).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> throw SsmException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

internal fun deserializeDescribePatchPropertiesOperationBody(builder: DescribePatchPropertiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Properties"))
    // This descriptor stands for each map inside the Properties list, so it has no JSON name.
    val PROPERTIES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)

    // Only these two fields are registered, so findNextFieldIndex yields their indexes and any
    // other key takes the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // For example, the JSON value [{"a":"1","b":null},{}] becomes a list holding the
                // maps {a=1} and {}.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Map<kotlin.String, kotlin.String>>()
                    while (hasNextElement()) {
                         val el0 = deserializer.deserializeMap(PROPERTIES_C0_DESCRIPTOR) {
                            val col1 = mutableMapOf<kotlin.String, kotlin.String>()
                            while(hasNextEntry()) {
                                val key1 = key()
                                // entries with a null value are consumed and left out of the map
                                val value1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                col1[key1] = value1
                            }
                            col1
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the JSON object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Plugs into the HTTP operation as the response decoder, so a failing status always ends in an
 * exception and never in a partly filled response.
 */
class DescribePatchPropertiesOperationDeserializer : HttpDeserialize<DescribePatchPropertiesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribePatchPropertiesResponse {
        // A non-2xx status always throws: throwDescribePatchPropertiesError returns Nothing.
        if (!response.status.isSuccess()) {
            throwDescribePatchPropertiesError(context, response)
        }

        val builder = DescribePatchPropertiesResponse.Builder()
        // With no body the response is built with no fields set.
        response.body.readAll()?.let { deserializeDescribePatchPropertiesOperationBody(builder, it) }
        return builder.build()
    }
}
