package aws.sdk.kotlin.services.ssm.model

/**
 * The kind of document permission.
 */
sealed class DocumentPermissionType {
    abstract val value: String

    object Share : DocumentPermissionType() {
        override val value: String = "Share"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : DocumentPermissionType() {
        override fun toString(): String = value
    }

    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: String): DocumentPermissionType = when (str) {
            "Share" -> Share
            else -> SdkUnknown(str)
        }
    }
}
