package aws.sdk.kotlin.services.ssm.model

/**
 * Which set of patches: operating system or applications.
 */
sealed class PatchSet {
    abstract val value: String

    object Os : PatchSet() {
        override val value: String = "OS"
        override fun toString(): String = value
    }

    object Application : PatchSet() {
        override val value: String = "APPLICATION"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : PatchSet() {
        override fun toString(): String = value
    }

    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: String): PatchSet = when (str) {
            "OS" -> Os
            "APPLICATION" -> Application
            else -> SdkUnknown(str)
        }
    }
}
