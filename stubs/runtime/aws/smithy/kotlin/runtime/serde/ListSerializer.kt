// Stand-in for the runtime: writes the elements of one list.
package aws.smithy.kotlin.runtime.serde

interface ListSerializer : PrimitiveSerializer
