// Stand-in for the SSM service (used by the tests and the README example): the Parameter Store
// operations, each parameter kept in memory with every version and its labels.
package aws.sdk.kotlin.services.ssm.standin

import java.time.Instant

internal class ParameterStore {
    private class Version(
        val version: Long, val value: String, val type: String, val description: String?, val keyId: String?,
        val allowedPattern: String?, val tier: String, val dataType: String, val modified: Instant,
    ) { val labels = mutableListOf<String>() }

    private val params = sortedMapOf<String, MutableList<Version>>()

    private fun versions(name: String) = params[name] ?: throw StandInError("ParameterNotFound", "Parameter $name not found.")

    /**
     * Every version is kept with no cap, and a Policies member is ignored, whereas SSM holds at
     * most 100 versions of a parameter and stores the policies it is given.
     */
    fun put(req: Map<String, Any?>): Map<String, Any?> {
        val name = req.need("Name")
        val value = req.need("Value")
        val history = params[name]
        if (history != null && !req.bool("Overwrite")) {
            throw StandInError("ParameterAlreadyExists", "The parameter already exists. To overwrite this value, set the overwrite option in the request to true.")
        }
        val prev = history?.last()
        val pattern = req.str("AllowedPattern") ?: prev?.allowedPattern
        if (pattern != null) {
            val regex = runCatching { Regex(pattern) }.getOrElse { throw StandInError("InvalidAllowedPatternException", "The allowed pattern is not a valid regular expression.") }
            if (!regex.matches(value)) throw StandInError("ParameterPatternMismatchException", "Parameter value, cannot be validated against allowedPattern: $pattern")
        }
        val v = Version(
            (prev?.version ?: 0) + 1, value, req.str("Type") ?: prev?.type ?: "String", req.str("Description") ?: prev?.description,
            req.str("KeyId") ?: prev?.keyId, pattern, req.str("Tier") ?: prev?.tier ?: "Standard", req.str("DataType") ?: prev?.dataType ?: "text", Instant.now(),
        )
        params.getOrPut(name) { mutableListOf() }.add(v)
        return mapOf("Version" to v.version, "Tier" to v.tier)
    }

    fun delete(req: Map<String, Any?>): Map<String, Any?> {
        val name = req.need("Name")
        versions(name)
        params.remove(name)
        return emptyMap()
    }

    fun deleteMany(req: Map<String, Any?>): Map<String, Any?> {
        val (deleted, invalid) = req.strs("Names").partition { params.remove(it) != null }
        return mapOf("DeletedParameters" to deleted, "InvalidParameters" to invalid)
    }

    /**
     * WithDecryption is not read, so a SecureString parameter comes back as its plain value,
     * whereas SSM returns the encrypted value unless WithDecryption is true.
     */
    fun byPath(req: Map<String, Any?>): Map<String, Any?> {
        val prefix = req.need("Path").trimEnd('/') + "/"
        val recursive = req.bool("Recursive")
        var types: List<String>? = null
        var labels: List<String>? = null
        for (f in req.maps("ParameterFilters")) {
            if ((f.str("Option") ?: "Equals") != "Equals") throw StandInError("InvalidFilterOption", "The filter option is not valid. Valid options are Equals.")
            // Only Type and Label are taken as filter keys here, whereas SSM also accepts KeyId
            // for GetParametersByPath.
            when (f.str("Key")) {
                "Type" -> types = f.strs("Values")
                "Label" -> labels = f.strs("Values")
                else -> throw StandInError("InvalidFilterKey", null)
            }
        }
        val found = params.mapNotNull { (name, history) ->
            val full = rooted(name)
            if (!full.startsWith(prefix) || (!recursive && '/' in full.substring(prefix.length))) return@mapNotNull null
            val v = labels?.let { ls -> history.lastOrNull { h -> h.labels.any { it in ls } } } ?: history.last().takeIf { labels == null }
            v?.takeIf { types == null || it.type in types }?.let { name to it }
        }
        val (items, next) = page(found, req, 10)
        val out = items.map { (name, v) ->
            mapOf(
                "Name" to name, "Type" to v.type, "Value" to v.value, "Version" to v.version, "LastModifiedDate" to v.modified,
                "ARN" to "arn:aws:ssm:us-east-1:123456789012:parameter" + rooted(name), "DataType" to v.dataType,
            )
        }
        return mapOf("Parameters" to out, "NextToken" to next)
    }

    fun history(req: Map<String, Any?>): Map<String, Any?> {
        val name = req.need("Name")
        val (items, next) = page(versions(name), req, 50)
        // LastModifiedUser is a fixed string and Policies is always empty, whereas SSM gives the
        // ARN of the user who made the change and the policies of the version; values are also
        // returned unencrypted whatever WithDecryption says.
        val out = items.map { v ->
            mapOf(
                "Name" to name, "Type" to v.type, "KeyId" to v.keyId, "LastModifiedDate" to v.modified, "LastModifiedUser" to "stand-in",
                "Description" to v.description, "Value" to v.value, "AllowedPattern" to v.allowedPattern, "Version" to v.version,
                "Labels" to v.labels.toList(), "Tier" to v.tier, "Policies" to emptyList<Any>(), "DataType" to v.dataType,
            )
        }
        return mapOf("Parameters" to out, "NextToken" to next)
    }

    fun label(req: Map<String, Any?>): Map<String, Any?> {
        val name = req.need("Name")
        val history = versions(name)
        val number = (req["ParameterVersion"] as? Number)?.toLong()
        val target = if (number == null) history.last() else history.firstOrNull { it.version == number }
            ?: throw StandInError("ParameterVersionNotFound", "Systems Manager could not find version $number of $name. Verify the version and try again.")
        val (valid, invalid) = req.strs("Labels").distinct().partition { validLabel(it) }
        if ((target.labels + valid).distinct().size > 10) {
            throw StandInError("ParameterVersionLabelLimitExceeded", "A parameter version can have maximum 10 labels.")
        }
        for (l in valid) {
            history.forEach { if (it !== target) it.labels.remove(l) }
            if (l !in target.labels) target.labels.add(l)
        }
        return mapOf("InvalidLabels" to invalid, "ParameterVersion" to target.version)
    }

    /** The name with a leading '/', as paths and ARNs see it. */
    private fun rooted(name: String) = if (name.startsWith("/")) name else "/$name"

    private fun validLabel(l: String) = l.length in 1..100 && l[0] !in '0'..'9' &&
        !l.lowercase().startsWith("aws") && !l.lowercase().startsWith("ssm") && l.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it in ".-_" }
}
