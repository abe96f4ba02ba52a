// Stand-in for the runtime: the per-call context that serializers, deserializers and features read.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.util.AttributeKey
import aws.smithy.kotlin.runtime.util.Attributes

class ExecutionContext {
    val attributes: Attributes = Attributes()

    companion object {
        val OperationName: AttributeKey<String> = AttributeKey("OperationName")
        val IdempotencyTokenProvider: AttributeKey<IdempotencyTokenProvider> = AttributeKey("IdempotencyTokenProvider")
    }
}
