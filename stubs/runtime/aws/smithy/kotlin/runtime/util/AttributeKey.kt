// Stand-in for the runtime: a typed key into an Attributes bag.
package aws.smithy.kotlin.runtime.util

class AttributeKey<T : Any>(val name: String)
