// Stand-in for the runtime: reading a body whole.
package aws.smithy.kotlin.runtime.http

/** The body's bytes, or null when there is no body. */
suspend fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Empty -> null
    is HttpBody.Bytes -> bytes()
}
