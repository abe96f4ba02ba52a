// Stand-in for the runtime: the body of a request or response, held in memory.
package aws.smithy.kotlin.runtime.http

sealed class HttpBody {
    /** No body at all. */
    object Empty : HttpBody()

    /** A body whose bytes are all known up front. */
    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }
}
