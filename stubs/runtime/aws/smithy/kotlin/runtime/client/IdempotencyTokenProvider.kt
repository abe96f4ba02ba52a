// Stand-in for the runtime: makes the tokens that mark a request as the same one on retry.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String

    companion object {
        /** A random UUID for every token. */
        val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}
