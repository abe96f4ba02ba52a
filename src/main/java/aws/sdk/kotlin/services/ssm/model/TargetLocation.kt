package aws.sdk.kotlin.services.ssm.model

/**
 * The Amazon Web Services accounts and Regions where you want to execute a Systems
 *           Manager automation.
 *
 */
class TargetLocation private constructor(builder: Builder) {
    /**
     * The Amazon Web Services accounts where you want to execute the automation.
     *
     */
    val accounts: List<String>? = builder.accounts
    /**
     * The Automation execution role used by the currently running Automation.
     *
     */
    val executionRoleName: String? = builder.executionRoleName
    /**
     * The Amazon Web Services Regions where you want to execute the automation.
     *
     */
    val regions: List<String>? = builder.regions
    /**
     * The maximum number of operations to run concurrently across all specified accounts and
     *           Amazon Web Services Regions.
     *
     */
    val targetLocationMaxConcurrency: String? = builder.targetLocationMaxConcurrency
    /**
     * The maximum number of errors allowed before the system stops queueing additional automation
     *           executions for the currently running automation.
     *
     */
    val targetLocationMaxErrors: String? = builder.targetLocationMaxErrors

    /**
     * Builds in one call. Nothing is validated, so any field left unset stays null.
     */
    companion object {
        inline operator fun invoke(block: TargetLocation.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.TargetLocation = aws.sdk.kotlin.services.ssm.model.TargetLocation.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetLocation(")
        append("accounts=$accounts,")
        append("executionRoleName=$executionRoleName,")
        append("regions=$regions,")
        append("targetLocationMaxConcurrency=$targetLocationMaxConcurrency,")
        append("targetLocationMaxErrors=$targetLocationMaxErrors")
        append(")")
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 and using 0 for null, so an
     * all-null instance hashes to 0. Keep these fields in step with equals.
     */
    override fun hashCode(): Int {
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (executionRoleName?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + (targetLocationMaxConcurrency?.hashCode() ?: 0)
        result = 31 * result + (targetLocationMaxErrors?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match. Lists compare by content, so separately built instances
        // with equal values are equal.
        if (other == null || this::class != other::class) return false

        other as TargetLocation

        if (accounts != other.accounts) return false
        if (executionRoleName != other.executionRoleName) return false
        if (regions != other.regions) return false
        if (targetLocationMaxConcurrency != other.targetLocationMaxConcurrency) return false
        if (targetLocationMaxErrors != other.targetLocationMaxErrors) return false

        return true
    }

    /**
     * Starts from this instance's values. With the default block the result is equal but a
     * distinct object, and the lists are shared by reference, not copied.
     */
    inline fun copy(block: TargetLocation.Builder.() -> kotlin.Unit = {}): TargetLocation = Builder(this).apply(block).build()

    class Builder {
        var accounts: List<String>? = null
        var executionRoleName: String? = null
        var regions: List<String>? = null
        var targetLocationMaxConcurrency: String? = null
        var targetLocationMaxErrors: String? = null

        constructor()

        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.TargetLocation) : this() {
            this.accounts = source.accounts
            this.executionRoleName = source.executionRoleName
            this.regions = source.regions
            this.targetLocationMaxConcurrency = source.targetLocationMaxConcurrency
            this.targetLocationMaxErrors = source.targetLocationMaxErrors
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.TargetLocation = TargetLocation(this)
    }
}
