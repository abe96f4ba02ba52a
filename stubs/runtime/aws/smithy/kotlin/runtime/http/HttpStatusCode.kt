// Stand-in for the runtime: an HTTP status code.
package aws.smithy.kotlin.runtime.http

data class HttpStatusCode(val value: Int)

/** True for the 2xx codes. */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
