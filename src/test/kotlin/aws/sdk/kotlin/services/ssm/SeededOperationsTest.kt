/*
 * Checks operations whose answers come from data SsmStandIn already holds when it starts: document
 * permissions, patch properties, change calendars, inventory entries and change request
 * executions. Each test builds a request and compares the response with that data. Most tests then
 * name something the SsmStandIn does not hold, to check which typed exception comes back. Each
 * test instance owns one SsmStandIn and one client, and both are closed after every test.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotFoundException
import aws.sdk.kotlin.services.ssm.model.CalendarState
import aws.sdk.kotlin.services.ssm.model.DescribeDocumentPermissionRequest
import aws.sdk.kotlin.services.ssm.model.DescribePatchPropertiesRequest
import aws.sdk.kotlin.services.ssm.model.DocumentPermissionType
import aws.sdk.kotlin.services.ssm.model.GetCalendarStateRequest
import aws.sdk.kotlin.services.ssm.model.InvalidDocument
import aws.sdk.kotlin.services.ssm.model.InvalidInstanceId
import aws.sdk.kotlin.services.ssm.model.InventoryFilter
import aws.sdk.kotlin.services.ssm.model.InventoryQueryOperatorType
import aws.sdk.kotlin.services.ssm.model.ListInventoryEntriesRequest
import aws.sdk.kotlin.services.ssm.model.OperatingSystem
import aws.sdk.kotlin.services.ssm.model.PatchProperty
import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.sdk.kotlin.services.ssm.standin.SsmStandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class SeededOperationsTest {
    private val ssm = SsmStandIn()
    private val client = SsmClient { endpointUrl = ssm.endpointUrl }

    @AfterEach
    fun close() {
        client.close()
        ssm.close()
    }

    @Test
    fun describeDocumentPermissionListsAccountsAndVersions() = runBlocking<Unit> {
        val response = client.describeDocumentPermission(DescribeDocumentPermissionRequest { name = "Ops-InstallAgent"; permissionType = DocumentPermissionType.Share })
        // The account ids are compared as a list, so their order matters.
        assertEquals(listOf("111122223333", "444455556666", "777788889999"), response.accountIds)
        // single fails unless exactly one sharing entry has this account. The shared version is
        // compared as a string.
        assertEquals("2", response.accountSharingInfoList!!.single { it.accountId == "444455556666" }.sharedDocumentVersion)
        val e = assertFailsWith<InvalidDocument> {
            client.describeDocumentPermission(DescribeDocumentPermissionRequest { name = "Nope"; permissionType = DocumentPermissionType.Share })
        }
        // The exception message is compared exactly with the text the server sent back.
        assertEquals("Document Nope does not exist.", e.message)
    }

    @Test
    fun describePatchPropertiesForOperatingSystemAndProperty() = runBlocking<Unit> {
        val response = client.describePatchProperties(DescribePatchPropertiesRequest { operatingSystem = OperatingSystem.Windows; property = PatchProperty.Classification })
        // Each property is a string map; only its Name entry is compared, in the order returned.
        assertEquals(listOf("CriticalUpdates", "SecurityUpdates", "ServicePacks", "Updates"), response.properties!!.map { it["Name"] })
    }

    @Test
    fun getCalendarStateAtTimeWithNextTransition() = runBlocking<Unit> {
        // A time that falls inside a calendar event reports Closed, along with the time the state
        // next changes.
        val inEvent = client.getCalendarState(GetCalendarStateRequest { calendarNames = listOf("Ops-ReleaseCalendar"); atTime = "2026-12-25T00:00:00Z" })
        assertEquals(CalendarState.Closed, inEvent.state)
        assertEquals("2027-01-04T00:00:00Z", inEvent.nextTransitionTime)
        // Two calendars can be named in one request; at this time their combined state is Open.
        val window = client.getCalendarState(GetCalendarStateRequest { calendarNames = listOf("Ops-ReleaseCalendar", "Ops-MaintenanceWindows"); atTime = "2027-01-09T03:00:00Z" })
        assertEquals(CalendarState.Open, window.state)
        // An unknown calendar name fails as InvalidDocument even with atTime left unset.
        assertFailsWith<InvalidDocument> { client.getCalendarState(GetCalendarStateRequest { calendarNames = listOf("Nope") }) }
    }

    @Test
    fun listInventoryEntriesAppliesFilters() = runBlocking<Unit> {
        val response = client.listInventoryEntries(ListInventoryEntriesRequest {
            instanceId = "i-0a1b2c3d4e5f60718"
            typeName = "AWS:Application"
            // A BeginWith filter on Name with the value n keeps only entries whose name starts
            // with n, which leaves two here.
            filters = listOf(InventoryFilter { key = "Name"; values = listOf("n"); type = InventoryQueryOperatorType.BeginWith })
        })
        assertEquals(listOf("nginx", "node-exporter"), response.entries!!.map { it["Name"] })
        assertEquals("i-0a1b2c3d4e5f60718", response.instanceId)
        assertEquals("1.1", response.schemaVersion)
        // An instance id that the SsmStandIn does not hold fails as InvalidInstanceId.
        assertFailsWith<InvalidInstanceId> {
            client.listInventoryEntries(ListInventoryEntriesRequest { instanceId = "i-unknown"; typeName = "AWS:Application" })
        }
    }

    @Test
    fun startChangeRequestExecutionSendsRunbooksAndGeneratesClientToken() = runBlocking<Unit> {
        // The runbook fills the nested Target and TargetLocation structures, whose JSON shape is
        // checked below.
        val runbook = Runbook {
            documentName = "Ops-RestartWebTier"
            parameters = mapOf("Service" to listOf("web"))
            targets = listOf(Target { key = "tag:Tier"; values = listOf("web") })
            targetLocations = listOf(TargetLocation { accounts = listOf("111122223333"); regions = listOf("us-east-1") })
        }
        val response = client.startChangeRequestExecution(StartChangeRequestExecutionRequest { documentName = "Ops-StandardChange"; runbooks = listOf(runbook) })
        // single also asserts that exactly one execution has been recorded at this point.
        val execution = ssm.executions.single()
        assertEquals(response.automationExecutionId, execution.automationExecutionId)
        // The request sets no clientToken, yet one reaches the server, so the client filled it in.
        assertNotNull(execution.request["ClientToken"])
        // The recorded request is decoded JSON made of lists and maps, which is why the casts are
        // needed.
        val sent = (execution.request["Runbooks"] as List<*>).single() as Map<*, *>
        assertEquals("Ops-RestartWebTier", sent["DocumentName"])
        // The Target arrives with the Key and Values member names written by
        // serializeTargetDocument.
        assertEquals(listOf(mapOf("Key" to "tag:Tier", "Values" to listOf("web"))), sent["Targets"])
        assertTrue((sent["TargetLocations"] as List<*>).isNotEmpty())
        // A runbook that names an unknown document fails the whole call with
        // AutomationDefinitionNotFoundException.
        assertFailsWith<AutomationDefinitionNotFoundException> {
            client.startChangeRequestExecution(StartChangeRequestExecutionRequest { documentName = "Ops-StandardChange"; runbooks = listOf(Runbook { documentName = "Nope" }) })
        }
    }
}
