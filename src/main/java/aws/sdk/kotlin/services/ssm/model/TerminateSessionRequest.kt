/*
 * Holds the input for ending a session, which is a single nullable session ID. Callers set the
 * value on a mutable Builder through the companion invoke or copy. build passes that Builder to
 * the private constructor, which reads the field once, so the resulting object does not change
 * afterwards.
 */
package aws.sdk.kotlin.services.ssm.model

class TerminateSessionRequest private constructor(builder: Builder) {
    /**
     * The ID of the session to terminate.
     *
     */
    val sessionId: kotlin.String? = builder.sessionId

    companion object {
        inline operator fun invoke(block: TerminateSessionRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.TerminateSessionRequest = aws.sdk.kotlin.services.ssm.model.TerminateSessionRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateSessionRequest(")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null session ID hashes to 0, which matches equals treating two nulls as equal.
        return sessionId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateSessionRequest

        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Seeds a new Builder from this instance, so the block overrides only the fields it sets. With
     * the empty default block, the result equals this object but is a separate instance.
     */
    inline fun copy(block: TerminateSessionRequest.Builder.() -> kotlin.Unit = {}): TerminateSessionRequest = Builder(this).apply(block).build()

    class Builder {
        var sessionId: kotlin.String? = null

        constructor()

        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.TerminateSessionRequest) : this() {
            this.sessionId = source.sessionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.TerminateSessionRequest = TerminateSessionRequest(this)
    }
}
