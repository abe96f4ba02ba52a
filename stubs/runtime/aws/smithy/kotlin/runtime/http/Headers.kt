// Stand-in for the runtime: HTTP headers, names compared without regard to case.
package aws.smithy.kotlin.runtime.http

open class Headers(entries: Map<String, List<String>> = emptyMap()) {
    protected val values: MutableMap<String, MutableList<String>> = sortedMapOf(String.CASE_INSENSITIVE_ORDER)

    init {
        entries.forEach { (name, list) -> values.getOrPut(name) { mutableListOf() }.addAll(list) }
    }

    /** The first value of the header, or null when it is absent. */
    operator fun get(name: String): String? = values[name]?.firstOrNull()

    fun entries(): Map<String, List<String>> = values
}
