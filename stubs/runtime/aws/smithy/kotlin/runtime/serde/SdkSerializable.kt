// Stand-in for the runtime: a value that writes itself to a Serializer.
package aws.smithy.kotlin.runtime.serde

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

/** Pairs a value with the function that writes it. */
fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, input) }
