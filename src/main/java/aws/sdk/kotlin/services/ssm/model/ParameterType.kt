package aws.sdk.kotlin.services.ssm.model

/**
 * The type of a parameter.
 */
sealed class ParameterType {
    abstract val value: kotlin.String

    object String : ParameterType() {
        override val value: kotlin.String = "String"
        override fun toString(): kotlin.String = value
    }

    object StringList : ParameterType() {
        override val value: kotlin.String = "StringList"
        override fun toString(): kotlin.String = value
    }

    object SecureString : ParameterType() {
        override val value: kotlin.String = "SecureString"
        override fun toString(): kotlin.String = value
    }

    data class SdkUnknown(override val value: kotlin.String) : ParameterType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: kotlin.String): ParameterType = when (str) {
            "String" -> String
            "StringList" -> StringList
            "SecureString" -> SecureString
            else -> SdkUnknown(str)
        }
    }
}
