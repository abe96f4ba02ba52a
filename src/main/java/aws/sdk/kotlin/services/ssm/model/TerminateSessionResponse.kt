/*
 * Holds the reply to a session termination, which is the nullable ID of the session that was
 * ended. It is built only through its Builder, in the same way as the request type. Equality,
 * hashing and toString depend only on sessionId.
 */
package aws.sdk.kotlin.services.ssm.model

class TerminateSessionResponse private constructor(builder: Builder) {
    /**
     * The ID of the session that has been terminated.
     *
     */
    val sessionId: kotlin.String? = builder.sessionId

    companion object {
        inline operator fun invoke(block: TerminateSessionResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.TerminateSessionResponse = aws.sdk.kotlin.services.ssm.model.TerminateSessionResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateSessionResponse(")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        return sessionId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check keeps equals symmetric. Because
        // the class is final, only another TerminateSessionResponse can match.
        if (other == null || this::class != other::class) return false

        other as TerminateSessionResponse

        if (sessionId != other.sessionId) return false

        return true
    }

    inline fun copy(block: TerminateSessionResponse.Builder.() -> kotlin.Unit = {}): TerminateSessionResponse = Builder(this).apply(block).build()

    class Builder {
        var sessionId: kotlin.String? = null

        constructor()

        // Marked PublishedApi so that the public inline copy, whose body is inlined into caller
        // code, can call this internal constructor.
        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.TerminateSessionResponse) : this() {
            this.sessionId = source.sessionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.TerminateSessionResponse = TerminateSessionResponse(this)
    }
}
