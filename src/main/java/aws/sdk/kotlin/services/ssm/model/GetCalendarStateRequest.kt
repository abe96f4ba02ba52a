/*
 * Request for GetCalendarState. calendarNames and atTime are stored as given; atTime is kept as a
 * raw string and is not parsed or checked in this class.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of GetCalendarState; atTime is an ISO 8601 string, the current time when absent.
 */
class GetCalendarStateRequest private constructor(builder: Builder) {
    val calendarNames: List<String>? = builder.calendarNames
    val atTime: String? = builder.atTime

    companion object {
        inline operator fun invoke(block: GetCalendarStateRequest.Builder.() -> kotlin.Unit): GetCalendarStateRequest = Builder().apply(block).build()
    }

    class Builder {
        var calendarNames: List<String>? = null
        var atTime: String? = null

        constructor()

        @PublishedApi
        internal fun build(): GetCalendarStateRequest = GetCalendarStateRequest(this)
    }
}
