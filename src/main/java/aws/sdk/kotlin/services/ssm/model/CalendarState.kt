package aws.sdk.kotlin.services.ssm.model

/**
 * Whether a change calendar is open or closed.
 */
sealed class CalendarState {
    abstract val value: String

    object Open : CalendarState() {
        override val value: String = "OPEN"
        override fun toString(): String = value
    }

    object Closed : CalendarState() {
        override val value: String = "CLOSED"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : CalendarState() {
        override fun toString(): String = value
    }

    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: String): CalendarState = when (str) {
            "OPEN" -> Open
            "CLOSED" -> Closed
            else -> SdkUnknown(str)
        }
    }
}
