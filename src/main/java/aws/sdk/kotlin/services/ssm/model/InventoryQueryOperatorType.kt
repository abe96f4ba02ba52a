/*
 * Models the inventory filter operators as a closed set, one object per known wire string.
 * SdkUnknown keeps any other string so that decoding does not fail. fromValue turns a wire string
 * into a case, and value or toString turns a case back into the same string.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * How an inventory filter compares values.
 */
sealed class InventoryQueryOperatorType {
    abstract val value: String

    object Equal : InventoryQueryOperatorType() {
        override val value: String = "Equal"
        override fun toString(): String = value
    }

    object NotEqual : InventoryQueryOperatorType() {
        override val value: String = "NotEqual"
        override fun toString(): String = value
    }

    object BeginWith : InventoryQueryOperatorType() {
        override val value: String = "BeginWith"
        override fun toString(): String = value
    }

    object LessThan : InventoryQueryOperatorType() {
        override val value: String = "LessThan"
        override fun toString(): String = value
    }

    object GreaterThan : InventoryQueryOperatorType() {
        override val value: String = "GreaterThan"
        override fun toString(): String = value
    }

    object Exists : InventoryQueryOperatorType() {
        override val value: String = "Exists"
        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     * SdkUnknown("Equal") is still not equal to the Equal object, so decoding should go through
     * fromValue.
     */
    data class SdkUnknown(override val value: String) : InventoryQueryOperatorType() {
        override fun toString(): String = value
    }

    /**
     * Matching is exact and case-sensitive: "Exists" yields the Exists object, while "exists"
     * yields SdkUnknown("exists"). A new case needs a matching branch here, or its string will
     * decode as SdkUnknown.
     */
    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: String): InventoryQueryOperatorType = when (str) {
            "Equal" -> Equal
            "NotEqual" -> NotEqual
            "BeginWith" -> BeginWith
            "LessThan" -> LessThan
            "GreaterThan" -> GreaterThan
            "Exists" -> Exists
            else -> SdkUnknown(str)
        }
    }
}
