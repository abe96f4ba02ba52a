// Stand-in for the runtime: the document did not have the shape the deserializer expected.
package aws.smithy.kotlin.runtime.serde

class DeserializationException(message: String) : RuntimeException(message)
