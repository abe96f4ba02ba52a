/*
 * Response of GetCalendarState. state is a CalendarState, which represents any value other than
 * OPEN and CLOSED as SdkUnknown. atTime and nextTransitionTime are raw time strings.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of GetCalendarState.
 */
class GetCalendarStateResponse private constructor(builder: Builder) {
    val state: CalendarState? = builder.state
    val atTime: String? = builder.atTime
    val nextTransitionTime: String? = builder.nextTransitionTime

    companion object {
        inline operator fun invoke(block: GetCalendarStateResponse.Builder.() -> kotlin.Unit): GetCalendarStateResponse = Builder().apply(block).build()
    }

    class Builder {
        var state: CalendarState? = null
        var atTime: String? = null
        var nextTransitionTime: String? = null

        constructor()

        @PublishedApi
        internal fun build(): GetCalendarStateResponse = GetCalendarStateResponse(this)
    }
}
