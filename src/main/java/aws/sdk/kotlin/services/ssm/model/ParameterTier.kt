package aws.sdk.kotlin.services.ssm.model

/**
 * The storage tier of a parameter.
 */
sealed class ParameterTier {
    abstract val value: String

    object Standard : ParameterTier() {
        override val value: String = "Standard"
        override fun toString(): String = value
    }

    object Advanced : ParameterTier() {
        override val value: String = "Advanced"
        override fun toString(): String = value
    }

    object IntelligentTiering : ParameterTier() {
        override val value: String = "Intelligent-Tiering"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ParameterTier() {
        override fun toString(): String = value
    }

    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: String): ParameterTier = when (str) {
            "Standard" -> Standard
            "Advanced" -> Advanced
            "Intelligent-Tiering" -> IntelligentTiering
            else -> SdkUnknown(str)
        }
    }
}
