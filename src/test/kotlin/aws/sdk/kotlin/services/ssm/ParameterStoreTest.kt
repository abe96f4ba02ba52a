/*
 * Exercises the parameter-store operations of SsmClient against an SsmStandIn. These cover putting
 * and overwriting, deleting one or many, listing by path with paging, version history and labels.
 * Each test instance creates its own SsmStandIn and client in field initialisers, and close shuts
 * both down after every test. Tests first seed parameters with put, then assert on returned
 * versions, on lists and on the typed exceptions the client raises.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.DeleteParameterRequest
import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryRequest
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.sdk.kotlin.services.ssm.model.LabelParameterVersionRequest
import aws.sdk.kotlin.services.ssm.model.ParameterAlreadyExists
import aws.sdk.kotlin.services.ssm.model.ParameterNotFound
import aws.sdk.kotlin.services.ssm.model.ParameterTier
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.sdk.kotlin.services.ssm.model.ParameterVersionNotFound
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.sdk.kotlin.services.ssm.standin.SsmStandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ParameterStoreTest {
    private val ssm = SsmStandIn()
    private val client = SsmClient { endpointUrl = ssm.endpointUrl }

    /**
     * The client is closed before the SsmStandIn it points at.
     */
    @AfterEach
    fun close() {
        client.close()
        ssm.close()
    }

    /**
     * Always sends type String. overwrite defaults to false, so a second put of an existing name
     * fails unless overwrite is passed.
     */
    private suspend fun put(name: String, value: String, overwrite: Boolean = false) =
        client.putParameter(PutParameterRequest { this.name = name; this.value = value; type = ParameterType.String; this.overwrite = overwrite })

    @Test
    fun putParameterVersionsAndOverwriteRule() = runBlocking<Unit> {
        val first = put("/app/url", "a")
        assertEquals(1L, first.version)
        assertEquals(ParameterTier.Standard, first.tier)
        // The overwriting put moves the version from 1 to 2.
        assertEquals(2L, put("/app/url", "b", overwrite = true).version)
        // Without overwrite the existing name is rejected with ParameterAlreadyExists; its code is
        // set and its message is not empty.
        val e = assertFailsWith<ParameterAlreadyExists> { put("/app/url", "c") }
        assertEquals("ParameterAlreadyExists", e.sdkErrorMetadata.errorCode)
        assertTrue(e.message!!.isNotEmpty())
    }

    @Test
    fun deleteParameterAndUnknownName() = runBlocking<Unit> {
        put("/app/gone", "x")
        client.deleteParameter(DeleteParameterRequest { name = "/app/gone" })
        // The second delete of the same name finds nothing and fails.
        assertFailsWith<ParameterNotFound> { client.deleteParameter(DeleteParameterRequest { name = "/app/gone" }) }
    }

    @Test
    fun deleteParametersReportsDeletedAndInvalid() = runBlocking<Unit> {
        put("/a", "1")
        put("/b", "2")
        // One unknown name does not fail the batch: it is reported in invalidParameters while the
        // other two are deleted. Deleted names are sorted before comparing, so their order is not
        // checked.
        val response = client.deleteParameters(DeleteParametersRequest { names = listOf("/a", "/missing", "/b") })
        assertEquals(listOf("/a", "/b"), response.deletedParameters?.sorted())
        assertEquals(listOf("/missing"), response.invalidParameters)
    }

    @Test
    fun getParametersByPathLevelsAndPaging() = runBlocking<Unit> {
        listOf("/svc/a", "/svc/b", "/svc/c", "/svc/deep/d", "/other/e").forEach { put(it, "v-$it") }
        // Without recursive, only direct children of /svc come back. /svc/deep/d is one level too
        // deep, and /other/e lies outside the path.
        val oneLevel = client.getParametersByPath(GetParametersByPathRequest { path = "/svc" })
        assertEquals(listOf("/svc/a", "/svc/b", "/svc/c"), oneLevel.parameters?.map { it.name })
        assertEquals("v-/svc/a", oneLevel.parameters?.first()?.value)
        assertEquals(ParameterType.String, oneLevel.parameters?.first()?.type)
        assertTrue(oneLevel.parameters!!.first().lastModifiedDate != null)

        val names = mutableListOf<String>()
        var token: String? = null
        var pages = 0
        // Recursive paging with maxResults 2 over four matching names. The first page holds two
        // names and a token; the second holds the other two and no token. That gives two pages,
        // and the names arrive in sorted order.
        do {
            val page = client.getParametersByPath(GetParametersByPathRequest { path = "/svc"; recursive = true; maxResults = 2; nextToken = token })
            names += page.parameters!!.mapNotNull { it.name }
            token = page.nextToken
            pages++
        } while (token != null)
        assertEquals(listOf("/svc/a", "/svc/b", "/svc/c", "/svc/deep/d"), names)
        assertEquals(2, pages)
    }

    @Test
    fun getParameterHistoryListsEveryVersionWithLabels() = runBlocking<Unit> {
        put("/h", "one")
        put("/h", "two", overwrite = true)
        // Only version 1 is labelled, so the label must appear on the first history entry and not
        // on the second.
        client.labelParameterVersion(LabelParameterVersionRequest { name = "/h"; parameterVersion = 1; labels = listOf("old") })
        val history = client.getParameterHistory(GetParameterHistoryRequest { name = "/h" }).parameters!!
        assertEquals(listOf(1L, 2L), history.map { it.version })
        assertEquals(listOf("one", "two"), history.map { it.value })
        assertEquals(listOf("old"), history[0].labels)
        // An unlabelled version may carry labels as null or as an empty list; both pass.
        assertTrue(history[1].labels.isNullOrEmpty())
        assertFailsWith<ParameterNotFound> { client.getParameterHistory(GetParameterHistoryRequest { name = "/none" }) }
    }

    @Test
    fun labelParameterVersionMovesLabelsAndReportsInvalidOnes() = runBlocking<Unit> {
        put("/l", "one")
        put("/l", "two", overwrite = true)
        // aws-bad is rejected and returned in invalidLabels while live is accepted for version 1.
        val first = client.labelParameterVersion(LabelParameterVersionRequest { name = "/l"; parameterVersion = 1; labels = listOf("live", "aws-bad") })
        assertEquals(1L, first.parameterVersion)
        assertEquals(listOf("aws-bad"), first.invalidLabels)
        // With no parameterVersion the label goes to the latest version, 2. The history check
        // below shows that live has left version 1.
        val latest = client.labelParameterVersion(LabelParameterVersionRequest { name = "/l"; labels = listOf("live") })
        assertEquals(2L, latest.parameterVersion)
        assertTrue(latest.invalidLabels.isNullOrEmpty())
        val history = client.getParameterHistory(GetParameterHistoryRequest { name = "/l" }).parameters!!
        assertTrue(history[0].labels.isNullOrEmpty())
        assertEquals(listOf("live"), history[1].labels)
        // Version 9 does not exist, since only versions 1 and 2 are stored, so the call fails with
        // ParameterVersionNotFound.
        assertFailsWith<ParameterVersionNotFound> {
            client.labelParameterVersion(LabelParameterVersionRequest { name = "/l"; parameterVersion = 9; labels = listOf("x") })
        }
    }
}
