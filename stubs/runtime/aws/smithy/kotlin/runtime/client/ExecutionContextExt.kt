// Stand-in for the runtime: typed views of the execution context's attributes.
package aws.smithy.kotlin.runtime.client

/** The provider set for this call, or random UUIDs when none was set. */
val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes[ExecutionContext.IdempotencyTokenProvider] ?: IdempotencyTokenProvider.Default

/** The operation's name as the service knows it, e.g. "PutParameter". */
var ExecutionContext.operationName: String?
    get() = attributes[ExecutionContext.OperationName]
    set(value) { if (value != null) attributes[ExecutionContext.OperationName] = value }
