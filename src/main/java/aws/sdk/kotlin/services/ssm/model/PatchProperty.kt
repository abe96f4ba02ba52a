/*
 * Closed set of patch property names, each case carrying the exact string exchanged with the
 * service. fromValue turns a received string into the matching singleton, and any string other
 * than the six known ones becomes an SdkUnknown that keeps it unchanged.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * A property of patches to list values of.
 */
sealed class PatchProperty {
    abstract val value: String

    object Product : PatchProperty() {
        override val value: String = "PRODUCT"
        override fun toString(): String = value
    }

    object ProductFamily : PatchProperty() {
        override val value: String = "PRODUCT_FAMILY"
        override fun toString(): String = value
    }

    object Classification : PatchProperty() {
        override val value: String = "CLASSIFICATION"
        override fun toString(): String = value
    }

    object MsrcSeverity : PatchProperty() {
        override val value: String = "MSRC_SEVERITY"
        override fun toString(): String = value
    }

    object Priority : PatchProperty() {
        override val value: String = "PRIORITY"
        override fun toString(): String = value
    }

    object Severity : PatchProperty() {
        override val value: String = "SEVERITY"
        override fun toString(): String = value
    }

    /**
     * Keeps an unrecognised wire string so it can be sent back as is; as a data class, two
     * SdkUnknown values with the same string compare equal.
     */
    data class SdkUnknown(override val value: String) : PatchProperty() {
        override fun toString(): String = value
    }

    /**
     * Matching is exact and case-sensitive, so "product" maps to SdkUnknown("product"), not to
     * Product.
     */
    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: String): PatchProperty = when (str) {
            "PRODUCT" -> Product
            "PRODUCT_FAMILY" -> ProductFamily
            "CLASSIFICATION" -> Classification
            "MSRC_SEVERITY" -> MsrcSeverity
            "PRIORITY" -> Priority
            "SEVERITY" -> Severity
            else -> SdkUnknown(str)
        }
    }
}
