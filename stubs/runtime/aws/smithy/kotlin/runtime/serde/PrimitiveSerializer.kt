// Stand-in for the runtime: writes one value.
package aws.smithy.kotlin.runtime.serde

interface PrimitiveSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}
