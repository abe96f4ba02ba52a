// Stand-in for the SSM service (used by the tests and the README example): the operations answered
// from the seed file (documents and their sharing, change calendars, patch properties, inventory,
// automation runbooks), each answer computed from the request.
package aws.sdk.kotlin.services.ssm.standin

import java.time.Instant
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

@Suppress("UNCHECKED_CAST")
internal class SeededOperations(private val seed: Map<String, Any?>) {
    val executions = mutableListOf<SsmStandIn.Execution>()
    private val tokens = mutableMapOf<String, SsmStandIn.Execution>()
    private val documents = seed.maps("documents").associateBy { it.str("name") }

    private fun document(name: String) = documents[name] ?: throw StandInError("InvalidDocument", "Document $name does not exist.")
    private fun child(m: Any?, key: String) = (m as? Map<String, Any?>)?.get(key)

    fun documentPermission(req: Map<String, Any?>): Map<String, Any?> {
        val name = req.need("Name")
        if (req.need("PermissionType") != "Share") throw StandInError("InvalidPermissionType", "The permission type is not supported. Share is the only supported permission type.")
        val (shares, next) = page(document(name).maps("sharedWith"), req)
        return mapOf(
            "AccountIds" to shares.map { it["accountId"] },
            "AccountSharingInfoList" to shares.map { mapOf("AccountId" to it["accountId"], "SharedDocumentVersion" to it["sharedDocumentVersion"]) },
            "NextToken" to next,
        )
    }

    fun patchProperties(req: Map<String, Any?>): Map<String, Any?> {
        val os = req.need("OperatingSystem")
        val property = req.need("Property")
        val all = child(child(child(seed["patchProperties"], os), req.str("PatchSet") ?: "OS"), property) as? List<Any?> ?: emptyList()
        val (items, next) = page(all, req)
        return mapOf("Properties" to items, "NextToken" to next)
    }

    /**
     * Each calendar is looked up by document name only, so an ARN in CalendarNames gives
     * InvalidDocument, whereas SSM accepts names or ARNs.
     */
    fun calendarState(req: Map<String, Any?>): Map<String, Any?> {
        val names = req.strs("CalendarNames").ifEmpty { throw StandInError("ValidationException", "CalendarNames must not be empty.") }
        val at = req.str("AtTime")
        val t = at?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrElse { _ -> throw StandInError("ValidationException", "AtTime $at is not an ISO 8601 time.") } }
            ?: Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val calendars = names.map { n ->
            document(n).also { if (it["type"] != "ChangeCalendar") throw StandInError("InvalidDocumentType", "Document $n is not a change calendar.") }
        }
        val events = calendars.associateWith { c -> c.maps("events").map { Instant.parse(it.need("start")) to Instant.parse(it.need("end")) } }
        fun closed(x: Instant) = calendars.any { c -> (c["defaultState"] == "DEFAULT_OPEN") == events.getValue(c).any { (s, e) -> x >= s && x < e } }
        val now = closed(t)
        val next = events.values.flatten().flatMap { listOf(it.first, it.second) }.filter { it > t }.sorted().firstOrNull { closed(it) != now }
        return mapOf("State" to if (now) "CLOSED" else "OPEN", "AtTime" to (at ?: t.toString()), "NextTransitionTime" to next?.toString())
    }

    fun inventoryEntries(req: Map<String, Any?>): Map<String, Any?> {
        val instanceId = req.need("InstanceId")
        val typeName = req.need("TypeName")
        val types = child(seed["inventory"], instanceId) ?: throw StandInError("InvalidInstanceId", "Instance $instanceId is not valid.")
        val inv = child(types, typeName) as? Map<String, Any?> ?: throw StandInError("InvalidTypeNameException", "The type name $typeName is not valid.")
        val filters = req.maps("Filters")
        filters.forEach { if ((it.str("Type") ?: "Equal") !in OPERATORS) throw StandInError("InvalidFilter", "The filter type ${it["Type"]} is not valid.") }
        val entries = inv.maps("entries").filter { e -> filters.all { f -> matches(e.str(f.need("Key").removePrefix("$typeName.")), f.str("Type") ?: "Equal", f.strs("Values")) } }
        val (items, next) = page(entries, req)
        return mapOf(
            "TypeName" to typeName, "InstanceId" to instanceId, "SchemaVersion" to inv["schemaVersion"], "CaptureTime" to inv["captureTime"],
            "Entries" to items, "NextToken" to next,
        )
    }

    private fun matches(a: String?, op: String, values: List<String>): Boolean = when (op) {
        "Equal" -> a in values
        "Exists" -> a != null
        else -> a != null && when (op) {
            "NotEqual" -> a !in values
            "BeginWith" -> values.any { a.startsWith(it) }
            "LessThan" -> values.any { compare(a, it) < 0 }
            else -> values.any { compare(a, it) > 0 }
        }
    }

    private fun compare(a: String, b: String): Int {
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    /**
     * The execution is only recorded for the executions list, and no runbook runs and no approval
     * is asked for, whereas SSM starts the automation workflow of the change request.
     */
    fun startChangeRequest(req: Map<String, Any?>): Map<String, Any?> {
        val runbooks = req.maps("Runbooks").ifEmpty { throw StandInError("ValidationException", "At least one runbook is required.") }
        automation(req.need("DocumentName"), "Automation.ChangeTemplate", "Automation")
        runbooks.forEach { automation(it.need("DocumentName"), "Automation") }
        val token = req.str("ClientToken")
        token?.let { tokens[it] }?.let { prior ->
            if (prior.request != req) throw StandInError("IdempotentParameterMismatch", "The client token was used before with different parameters.")
            return mapOf("AutomationExecutionId" to prior.automationExecutionId)
        }
        val execution = SsmStandIn.Execution(UUID.randomUUID().toString(), req)
        executions.add(execution)
        if (token != null) tokens[token] = execution
        return mapOf("AutomationExecutionId" to execution.automationExecutionId)
    }

    private fun automation(name: String, vararg types: String) {
        val type = documents[name]?.str("type")
        if (type == null || type !in types) throw StandInError("AutomationDefinitionNotFoundException", "Automation definition $name was not found.")
    }

    companion object {
        private val OPERATORS = setOf("Equal", "NotEqual", "BeginWith", "LessThan", "GreaterThan", "Exists")
    }
}
