// Stand-in for the runtime: turns an operation's input into a request.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

interface HttpSerialize<in T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}
