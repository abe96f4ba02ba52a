// Stand-in for the runtime: something installed on an operation that works on its request before it is sent.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

interface Feature<Config> {
    /** Builds the feature's request step from the configuration block. */
    fun create(configure: Config.() -> Unit): RequestStep

    fun interface RequestStep {
        fun modify(context: ExecutionContext, request: HttpRequestBuilder)
    }
}
