/*
 * Calls the body serializers and deserializers directly, with no HTTP, to pin down JSON wire
 * rules. These cover which members are omitted and how enums, timestamps and null elements are
 * handled. They also cover where a missing idempotency token comes from. Serializer checks compare
 * exact JSON text, so member order and number formatting are part of what they assert.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteParametersResponse
import aws.sdk.kotlin.services.ssm.model.DescribePatchPropertiesRequest
import aws.sdk.kotlin.services.ssm.model.DescribePatchPropertiesResponse
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathResponse
import aws.sdk.kotlin.services.ssm.model.OperatingSystem
import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class WireRulesTest {
    @Test
    fun zeroMaxResultsIsLeftOutAndEnumsTravelAsTheirValue() {
        val body = serializeDescribePatchPropertiesOperationBody(ExecutionContext(), DescribePatchPropertiesRequest { operatingSystem = OperatingSystem.AmazonLinux2 })
        // Only OperatingSystem is set, and it is written as its wire value; the unset maxResults
        // does not appear at all.
        assertEquals("""{"OperatingSystem":"AMAZON_LINUX_2"}""", body.decodeToString())
    }

    @Test
    fun nullListElementsAndNullMapValuesAreDropped() {
        val deleted = DeleteParametersResponse.Builder()
        // The null list element is dropped, leaving a and b. The Unknown member, including its
        // nested array, is skipped.
        deserializeDeleteParametersOperationBody(deleted, """{"DeletedParameters":["a",null,"b"],"Unknown":{"x":[1]}}""".toByteArray())
        assertEquals(listOf("a", "b"), deleted.build().deletedParameters)
        val properties = DescribePatchPropertiesResponse.Builder()
        // The Family entry with a null value is dropped from the map, leaving only Name.
        deserializeDescribePatchPropertiesOperationBody(properties, """{"Properties":[{"Name":"x","Family":null}],"NextToken":"t"}""".toByteArray())
        assertEquals(listOf(mapOf("Name" to "x")), properties.build().properties)
    }

    @Test
    fun instantsTravelAsEpochSecondsAndMissingTokenIsGenerated() {
        val context = ExecutionContext()
        // The provider on the context supplies the token used when the request does not set one.
        context.attributes[ExecutionContext.IdempotencyTokenProvider] = IdempotencyTokenProvider { "token-1" }
        val request = StartChangeRequestExecutionRequest {
            documentName = "d"
            // 500_000_000 nanoseconds is half a second, so the JSON shows the epoch seconds with a
            // .5 fraction.
            scheduledTime = Instant.fromEpochSeconds(1700000000, 500_000_000)
            runbooks = listOf(Runbook { documentName = "r" })
        }
        // The expected text fixes the member order shown, with ClientToken first, and the runbook
        // carries only the one member that was set.
        assertEquals(
            """{"ClientToken":"token-1","DocumentName":"d","Runbooks":[{"DocumentName":"r"}],"ScheduledTime":1700000000.5}""",
            serializeStartChangeRequestExecutionOperationBody(context, request).decodeToString(),
        )
        val parameters = GetParametersByPathResponse.Builder()
        // Fractional epoch seconds read back as nanoseconds, so .25 gives 250_000_000. ARN maps to
        // arn, and Version is read as a Long.
        deserializeGetParametersByPathOperationBody(parameters, """{"Parameters":[{"Name":"/a","LastModifiedDate":1700000000.25,"ARN":"arn:a","Version":3}]}""".toByteArray())
        val parameter = parameters.build().parameters!!.single()
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), parameter.lastModifiedDate)
        assertEquals("arn:a", parameter.arn)
        assertEquals(3L, parameter.version)
    }
}
