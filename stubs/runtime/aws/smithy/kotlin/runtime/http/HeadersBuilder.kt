// Stand-in for the runtime: headers of a request being built.
package aws.smithy.kotlin.runtime.http

class HeadersBuilder : Headers() {
    /** Sets the header, replacing any values it had. */
    operator fun set(name: String, value: String) {
        values[name] = mutableListOf(value)
    }

    /** Sets the header only when it has no value yet. */
    fun setMissing(name: String, value: String) {
        if (!values.containsKey(name)) set(name, value)
    }
}
