// Stand-in for the SSM service (used by the tests and the README example): an error answer,
// written as the service writes it, {"__type": code, "message" or "Message": text}.
package aws.sdk.kotlin.services.ssm.standin

import java.util.Base64

internal class StandInError(val code: String, message: String?, val status: Int = 400) : RuntimeException(message) {
    fun body(): Map<String, Any?> = linkedMapOf("__type" to code, (if (code in LOWERCASE) "message" else "Message") to message)

    companion object {
        private val LOWERCASE = setOf(
            "ParameterNotFound", "ParameterAlreadyExists", "ParameterLimitExceeded", "ParameterMaxVersionLimitExceeded",
            "ParameterPatternMismatchException", "ParameterVersionNotFound", "ParameterVersionLabelLimitExceeded",
            "HierarchyLevelLimitExceededException", "HierarchyTypeMismatchException", "IncompatiblePolicyException",
            "InvalidAllowedPatternException", "InvalidPolicyAttributeException", "InvalidPolicyTypeException",
            "PoliciesLimitExceededException", "UnsupportedParameterType", "InvalidKeyId", "InvalidFilterOption", "InvalidFilterValue",
        )
    }
}

/** One page of [items] from the request's NextToken (opaque) and MaxResults (or [defaultMax]; all when null). */
internal fun <T> page(items: List<T>, req: Map<String, Any?>, defaultMax: Int? = null): Pair<List<T>, String?> {
    val from = req.str("NextToken")?.let { token ->
        runCatching { String(Base64.getDecoder().decode(token)).removePrefix("page:").toInt() }.getOrNull()
            ?.takeIf { it in 0..items.size && token == encodeToken(it) }
            ?: throw StandInError("InvalidNextToken", "The specified token isn't valid.")
    } ?: 0
    val max = req.int("MaxResults")?.takeIf { it > 0 } ?: defaultMax ?: items.size
    val to = minOf(items.size, from + max)
    return items.subList(from, to) to (if (to < items.size) encodeToken(to) else null)
}

private fun encodeToken(offset: Int) = Base64.getEncoder().encodeToString("page:$offset".toByteArray())
