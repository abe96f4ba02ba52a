// Stand-in for the runtime: turns a response into an operation's output (or throws its error).
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpDeserialize<out T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}
