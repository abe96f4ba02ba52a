// Stand-in for the runtime: the shape of a serialized value.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Integer, Long, String, Timestamp, List, Map, Struct }
