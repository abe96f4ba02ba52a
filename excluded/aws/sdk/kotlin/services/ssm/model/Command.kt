package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a command request.
 */
class Command private constructor(builder: Builder) {
    /**
     * CloudWatch Logs information where Systems Manager sent the command output.
     */
    val cloudWatchOutputConfig: CloudWatchOutputConfig? = builder.cloudWatchOutputConfig
    /**
     * A unique identifier for this command.
     */
    val commandId: String? = builder.commandId
    /**
     * User-specified information about the command, such as a brief description of what the command should do.
     */
    val comment: String? = builder.comment
    /**
     * The number of targets for which the status is Success or Failed.
     */
    val completedCount: Int = builder.completedCount
    /**
     * The number of targets for which Systems Manager was unable to send the command because the agent is not running on the instance.
     */
    val deliveryTimedOutCount: Int = builder.deliveryTimedOutCount
    /**
     * The name of the document requested for execution.
     */
    val documentName: String? = builder.documentName
    /**
     * The SSM document version.
     */
    val documentVersion: String? = builder.documentVersion
    /**
     * The number of targets for which the status is Failed or Execution Timed Out.
     */
    val errorCount: Int = builder.errorCount
    /**
     * If this time is reached and the command has not already started running, it will not run.
     */
    val expiresAfter: Instant? = builder.expiresAfter
    /**
     * The instance IDs against which this command was requested.
     */
    val instanceIds: List<String>? = builder.instanceIds
    /**
     * The maximum number of instances that are allowed to run the command at the same time. You can specify a number of instances, such as 10, or a percentage of instances, such as 10%. The default value is 50. For more information about how to use MaxConcurrency, see [Executing a Command Using Systems Manager Run Command](https://docs.aws.amazon.com/systems-manager/latest/userguide/send-commands-multiple.html).
     */
    val maxConcurrency: String? = builder.maxConcurrency
    /**
     * The maximum number of errors allowed before the system stops sending the command to additional targets. You can specify a number of errors, such as 10, or a percentage or errors, such as 10%. The default value is 50. For more information about how to use MaxConcurrency, see [Executing a Command Using Systems Manager Run Command](https://docs.aws.amazon.com/systems-manager/latest/userguide/send-commands-multiple.html).
     */
    val maxErrors: String? = builder.maxErrors
    /**
     * Set through the Builder either directly or with notificationConfig { }. Null when never set.
     */
    val notificationConfig: NotificationConfig? = builder.notificationConfig
    /**
     * The S3 bucket where the responses to the command executions should be stored. This was requested when issuing the command. For example, in the following response:
     *
     *  `doc-example-bucket/ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix/i-02573cafcfEXAMPLE/awsrunShellScript`
     *
     * doc-example-bucket is the name of the S3 bucket;
     *
     *  `ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix` is the name of the S3 prefix;
     *
     *  `i-02573cafcfEXAMPLE` is the instance ID;
     *
     *  `awsrunShellScript` is the name of the plugin.
     */
    val outputS3BucketName: String? = builder.outputS3BucketName
    /**
     * The S3 directory path inside the bucket where the response to the command execution should be stored. This was requested when issuing the command. For example, in the following response:
     *
     *  `doc-example-bucket/ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix/i-02573cafcfEXAMPLE/awsrunShellScript`
     *
     * doc-example-bucket is the name of the S3 bucket;
     *
     *  `ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix` is the name of the S3 prefix;
     *
     *  `i-02573cafcfEXAMPLE` is the instance ID;
     *
     *  `awsrunShellScript` is the name of the plugin.
     */
    val outputS3KeyPrefix: String? = builder.outputS3KeyPrefix
    /**
     *  `(Deprecated)` You can no longer specify this parameter. The system ignores it. Instead, Systems Manager automatically determines the Amazon Web Services Region of the S3 bucket.
     */
    val outputS3Region: String? = builder.outputS3Region
    /**
     * The parameter values to be inserted in the document when running the command.
     */
    val parameters: Map<String, List<String>>? = builder.parameters
    /**
     * The date and time the command was requested.
     */
    val requestedDateTime: Instant? = builder.requestedDateTime
    /**
     * The IAM service role that Run Command uses to act on your behalf when sending notifications about command status changes.
     */
    val serviceRole: String? = builder.serviceRole
    /**
     * The status of the command.
     */
    val status: CommandStatus? = builder.status
    /**
     * A detailed status of the command execution. `StatusDetails` includes more information than `Status` because it includes states resulting from error and concurrency control parameters. `StatusDetails` can show different results than `Status`. For more information about these statuses, see [Understanding Command Statuses](https://docs.aws.amazon.com/systems-manager/latest/userguide/monitor-commands.html) in the *Amazon Web Services Systems Manager User Guide*. `StatusDetails` can be one of the following values:
     *
     * *  `Pending` – The command has not been sent to any instances.
     *
     * *  `In Progress` – The command has been sent to at least one instance but has not reached a final state on all instances.
     *
     * *  `Success` – The command successfully ran on all invocations. This is a terminal state.
     *
     * *  `Delivery Timed Out` – The value of MaxErrors or more command invocations shows a status of Delivery Timed Out. This is a terminal state.
     *
     * *  `Execution Time Out` – The value of MaxErrors or more command invocations shows a status of Execution Timed Out. This is a terminal state.
     *
     * *  `Failed` – The value of MaxErrors or more command invocations shows a status of Failed. This is a terminal state.
     *
     * *  `Incomplete` – The command was attempted on all instances and one or more invocations does not have a value of Success but not enough invocations failed for the status to be `Failed`. This is a terminal state.
     *
     * *  `Canceled` – The command was terminated before it was completed. This is a terminal state.
     *
     * *  `Rate Exceeded` – The number of instances targeted by the command exceeded the account quota for pending invocations. The system has canceled the command before executing it on any instance. This is a terminal state.
     *
     * *  `Access Denied` – The user or role requested to run the command does not have permission to target the requested instances. IAM permissions are required to run the command on managed nodes.
     *
     * *  `No Instances in Tag` – The `DocumentName`, `InstanceIds`, or `Targets` parameters did not match any managed nodes configured for the requested command.
     *
     * *  `No Instances in Targets` – The `DocumentName` or `Targets` parameters did not match any managed nodes configured for the requested command.
     */
    val statusDetails: String? = builder.statusDetails
    /**
     * The number of targets for the command.
     */
    val targetCount: Int = builder.targetCount
    /**
     * An array of search criteria that targets instances using a `Key,Value` combination that you specify. `Targets` is required if you don't provide one or more instance IDs in the call.
     *
     * For more information about how to send commands that target instances using `Key,Value` parameters, see [Targeting multiple instances](https://docs.aws.amazon.com/systems-manager/latest/userguide/send-commands-multiple.html#send-commands-targeting) in the *Amazon Web Services Systems Manager User Guide*.
     */
    val targets: List<Target>? = builder.targets
    /**
     * The **TimeoutSeconds** value specified for a command.
     */
    val timeoutSeconds: Int = builder.timeoutSeconds

    /**
     * Only the invoke factory lives here. Instances come from the Builder, since the primary
     * constructor is private.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Command = Builder().apply(block).build()
    }

    /**
     * Fields are listed in declaration order, each followed by a comma except the last, so a new
     * field should be appended with the same separator rule.
     */
    override fun toString(): kotlin.String = buildString {
        append("Command(")
        append("cloudWatchOutputConfig=$cloudWatchOutputConfig,")
        append("commandId=$commandId,")
        append("comment=$comment,")
        append("completedCount=$completedCount,")
        append("deliveryTimedOutCount=$deliveryTimedOutCount,")
        append("documentName=$documentName,")
        append("documentVersion=$documentVersion,")
        append("errorCount=$errorCount,")
        append("expiresAfter=$expiresAfter,")
        append("instanceIds=$instanceIds,")
        append("maxConcurrency=$maxConcurrency,")
        append("maxErrors=$maxErrors,")
        append("notificationConfig=$notificationConfig,")
        append("outputS3BucketName=$outputS3BucketName,")
        append("outputS3KeyPrefix=$outputS3KeyPrefix,")
        append("outputS3Region=$outputS3Region,")
        // Parameter values are replaced by a fixed marker so they never appear in log or debug
        // output, while equals and hashCode below still compare and hash the real map. A field
        // added later that may hold secret values needs the same treatment here.
        append("parameters=*** Sensitive Data Redacted ***,")
        append("requestedDateTime=$requestedDateTime,")
        append("serviceRole=$serviceRole,")
        append("status=$status,")
        append("statusDetails=$statusDetails,")
        append("targetCount=$targetCount,")
        append("targets=$targets,")
        append("timeoutSeconds=$timeoutSeconds")
        append(")")
    }

    /**
     * Every field compared in equals is also hashed here, which keeps equal objects at equal hash
     * codes. A field added to the class must be added to toString, hashCode, equals, the Builder
     * and the copying constructor together.
     */
    override fun hashCode(): kotlin.Int {
        // A null field contributes 0. With only the first two fields, a null
        // cloudWatchOutputConfig and commandId "a" give 31 * 0 + 97 = 97.
        var result = cloudWatchOutputConfig?.hashCode() ?: 0
        result = 31 * result + (commandId?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        // Int fields are added as they are, because an Int is its own hash. Overflow in the
        // multiply or add wraps silently, which is harmless for a hash.
        result = 31 * result + completedCount
        result = 31 * result + deliveryTimedOutCount
        result = 31 * result + (documentName?.hashCode() ?: 0)
        result = 31 * result + (documentVersion?.hashCode() ?: 0)
        result = 31 * result + errorCount
        result = 31 * result + (expiresAfter?.hashCode() ?: 0)
        result = 31 * result + (instanceIds?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrency?.hashCode() ?: 0)
        result = 31 * result + (maxErrors?.hashCode() ?: 0)
        result = 31 * result + (notificationConfig?.hashCode() ?: 0)
        result = 31 * result + (outputS3BucketName?.hashCode() ?: 0)
        result = 31 * result + (outputS3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (outputS3Region?.hashCode() ?: 0)
        // The redacted parameters still count here, so two commands that differ only in parameters
        // hash differently.
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (requestedDateTime?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusDetails?.hashCode() ?: 0)
        result = 31 * result + targetCount
        result = 31 * result + (targets?.hashCode() ?: 0)
        result = 31 * result + timeoutSeconds
        return result
    }

    /**
     * Identity is checked first so comparing an object with itself skips the field-by-field walk.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an is-check, which keeps equality
        // symmetric. Comparing to null is always false.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already returned false for
        // anything else.
        other as Command

        // Each != is Kotlin structural equality, so lists and maps compare by content and two
        // nulls are equal.
        if (cloudWatchOutputConfig != other.cloudWatchOutputConfig) return false
        if (commandId != other.commandId) return false
        if (comment != other.comment) return false
        if (completedCount != other.completedCount) return false
        if (deliveryTimedOutCount != other.deliveryTimedOutCount) return false
        if (documentName != other.documentName) return false
        if (documentVersion != other.documentVersion) return false
        if (errorCount != other.errorCount) return false
        if (expiresAfter != other.expiresAfter) return false
        if (instanceIds != other.instanceIds) return false
        if (maxConcurrency != other.maxConcurrency) return false
        if (maxErrors != other.maxErrors) return false
        if (notificationConfig != other.notificationConfig) return false
        if (outputS3BucketName != other.outputS3BucketName) return false
        if (outputS3KeyPrefix != other.outputS3KeyPrefix) return false
        if (outputS3Region != other.outputS3Region) return false
        if (parameters != other.parameters) return false
        if (requestedDateTime != other.requestedDateTime) return false
        if (serviceRole != other.serviceRole) return false
        if (status != other.status) return false
        if (statusDetails != other.statusDetails) return false
        if (targetCount != other.targetCount) return false
        if (targets != other.targets) return false
        if (timeoutSeconds != other.timeoutSeconds) return false

        return true
    }

    /**
     * Builder(this) first loads every current field, then the block overrides only what it sets.
     * With the default empty block the result equals this object. Lists and maps are passed by
     * reference, so the copy and the original share them.
     */
    fun copy(block: Builder.() -> Unit = {}): Command = Builder(this).apply(block).build()

    /**
     * Int fields default to 0 rather than null, so an unset count and a count of 0 cannot be told
     * apart after build(). All other fields default to null.
     */
    class Builder {
        /**
         * CloudWatch Logs information where Systems Manager sent the command output.
         */
        var cloudWatchOutputConfig: aws.sdk.kotlin.services.ssm.model.CloudWatchOutputConfig? = null
        /**
         * A unique identifier for this command.
         */
        var commandId: kotlin.String? = null
        /**
         * User-specified information about the command, such as a brief description of what the command should do.
         */
        var comment: kotlin.String? = null
        /**
         * The number of targets for which the status is Success or Failed.
         */
        var completedCount: kotlin.Int = 0
        /**
         * The number of targets for which Systems Manager was unable to send the command because the agent is not running on the instance.
         */
        var deliveryTimedOutCount: kotlin.Int = 0
        /**
         * The name of the document requested for execution.
         */
        var documentName: kotlin.String? = null
        /**
         * The SSM document version.
         */
        var documentVersion: kotlin.String? = null
        /**
         * The number of targets for which the status is Failed or Execution Timed Out.
         */
        var errorCount: kotlin.Int = 0
        /**
         * If this time is reached and the command has not already started running, it will not run.
         */
        var expiresAfter: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The instance IDs against which this command was requested.
         */
        var instanceIds: List<kotlin.String>? = null
        /**
         * The maximum number of instances that are allowed to run the command at the same time. You can specify a number of instances, such as 10, or a percentage of instances, such as 10%. The default value is 50. For more information about how to use MaxConcurrency, see [Executing a Command Using Systems Manager Run Command](https://docs.aws.amazon.com/systems-manager/latest/userguide/send-commands-multiple.html).
         */
        var maxConcurrency: kotlin.String? = null
        /**
         * The maximum number of errors allowed before the system stops sending the command to additional targets. You can specify a number of errors, such as 10, or a percentage or errors, such as 10%. The default value is 50. For more information about how to use MaxConcurrency, see [Executing a Command Using Systems Manager Run Command](https://docs.aws.amazon.com/systems-manager/latest/userguide/send-commands-multiple.html).
         */
        var maxErrors: kotlin.String? = null
        // Either assigned directly or built by the notificationConfig { } helper below, which
        // overwrites this field on every call.
        var notificationConfig: aws.sdk.kotlin.services.ssm.model.NotificationConfig? = null
        /**
         * The S3 bucket where the responses to the command executions should be stored. This was requested when issuing the command. For example, in the following response:
         *
         *  `doc-example-bucket/ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix/i-02573cafcfEXAMPLE/awsrunShellScript`
         *
         * doc-example-bucket is the name of the S3 bucket;
         *
         *  `ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix` is the name of the S3 prefix;
         *
         *  `i-02573cafcfEXAMPLE` is the instance ID;
         *
         *  `awsrunShellScript` is the name of the plugin.
         */
        var outputS3BucketName: kotlin.String? = null
        /**
         * The S3 directory path inside the bucket where the response to the command execution should be stored. This was requested when issuing the command. For example, in the following response:
         *
         *  `doc-example-bucket/ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix/i-02573cafcfEXAMPLE/awsrunShellScript`
         *
         * doc-example-bucket is the name of the S3 bucket;
         *
         *  `ab19cb99-a030-46dd-9dfc-8eSAMPLEPre-Fix` is the name of the S3 prefix;
         *
         *  `i-02573cafcfEXAMPLE` is the instance ID;
         *
         *  `awsrunShellScript` is the name of the plugin.
         */
        var outputS3KeyPrefix: kotlin.String? = null
        /**
         *  `(Deprecated)` You can no longer specify this parameter. The system ignores it. Instead, Systems Manager automatically determines the Amazon Web Services Region of the S3 bucket.
         */
        var outputS3Region: kotlin.String? = null
        /**
         * The parameter values to be inserted in the document when running the command.
         */
        var parameters: Map<kotlin.String, List<kotlin.String>>? = null
        /**
         * The date and time the command was requested.
         */
        var requestedDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The IAM service role that Run Command uses to act on your behalf when sending notifications about command status changes.
         */
        var serviceRole: kotlin.String? = null
        /**
         * The status of the command.
         */
        var status: aws.sdk.kotlin.services.ssm.model.CommandStatus? = null
        /**
         * A detailed status of the command execution. `StatusDetails` includes more information than `Status` because it includes states resulting from error and concurrency control parameters. `StatusDetails` can show different results than `Status`. For more information about these statuses, see [Understanding Command Statuses](https://docs.aws.amazon.com/systems-manager/latest/userguide/monitor-commands.html) in the *Amazon Web Services Systems Manager User Guide*. `StatusDetails` can be one of the following values:
         *
         * *  `Pending` – The command has not been sent to any instances.
         *
         * *  `In Progress` – The command has been sent to at least one instance but has not reached a final state on all instances.
         *
         * *  `Success` – The command successfully ran on all invocations. This is a terminal state.
         *
         * *  `Delivery Timed Out` – The value of MaxErrors or more command invocations shows a status of Delivery Timed Out. This is a terminal state.
         *
         * *  `Execution Time Out` – The value of MaxErrors or more command invocations shows a status of Execution Timed Out. This is a terminal state.
         *
         * *  `Failed` – The value of MaxErrors or more command invocations shows a status of Failed. This is a terminal state.
         *
         * *  `Incomplete` – The command was attempted on all instances and one or more invocations does not have a value of Success but not enough invocations failed for the status to be `Failed`. This is a terminal state.
         *
         * *  `Canceled` – The command was terminated before it was completed. This is a terminal state.
         *
         * *  `Rate Exceeded` – The number of instances targeted by the command exceeded the account quota for pending invocations. The system has canceled the command before executing it on any instance. This is a terminal state.
         *
         * *  `Access Denied` – The user or role requested to run the command does not have permission to target the requested instances. IAM permissions are required to run the command on managed nodes.
         *
         * *  `No Instances in Tag` – The `DocumentName`, `InstanceIds`, or `Targets` parameters did not match any managed nodes configured for the requested command.
         *
         * *  `No Instances in Targets` – The `DocumentName` or `Targets` parameters did not match any managed nodes configured for the requested command.
         */
        var statusDetails: kotlin.String? = null
        /**
         * The number of targets for the command.
         */
        var targetCount: kotlin.Int = 0
        /**
         * An array of search criteria that targets instances using a `Key,Value` combination that you specify. `Targets` is required if you don't provide one or more instance IDs in the call.
         *
         * For more information about how to send commands that target instances using `Key,Value` parameters, see [Targeting multiple instances](https://docs.aws.amazon.com/systems-manager/latest/userguide/send-commands-multiple.html#send-commands-targeting) in the *Amazon Web Services Systems Manager User Guide*.
         */
        var targets: List<aws.sdk.kotlin.services.ssm.model.Target>? = null
        /**
         * The **TimeoutSeconds** value specified for a command.
         */
        var timeoutSeconds: kotlin.Int = 0

        /**
         * CloudWatch Logs information where Systems Manager sent the command output.
         */
        inline fun cloudWatchOutputConfig(block: CloudWatchOutputConfig.Builder.() -> kotlin.Unit) {
            // Builds a fresh CloudWatchOutputConfig from the block and replaces any earlier value
            // entirely. Fields set in a previous call are not merged in.
            this.cloudWatchOutputConfig = CloudWatchOutputConfig { block() }
        }

        // Same pattern as cloudWatchOutputConfig: each call builds a new NotificationConfig and
        // discards the previous one rather than updating it.
        inline fun notificationConfig(block: NotificationConfig.Builder.() -> kotlin.Unit) {
            this.notificationConfig = NotificationConfig { block() }
        }
        // Declaring the internal copying constructor stops Kotlin from generating a default one,
        // so the public no-argument constructor must be written out for Command { } and callers to
        // use.
        constructor()
        // The copying constructor backs copy().
        @PublishedApi
        internal constructor(source: Command) : this() {
            // References are copied as they are, with no deep copy. Nested config objects, lists
            // and maps end up shared with source.
            this.cloudWatchOutputConfig = source.cloudWatchOutputConfig
            this.commandId = source.commandId
            this.comment = source.comment
            this.completedCount = source.completedCount
            this.deliveryTimedOutCount = source.deliveryTimedOutCount
            this.documentName = source.documentName
            this.documentVersion = source.documentVersion
            this.errorCount = source.errorCount
            this.expiresAfter = source.expiresAfter
            // The same list instance as source.instanceIds is kept, so the built Command holds whatever
            // list object the caller supplied.
            this.instanceIds = source.instanceIds
            this.maxConcurrency = source.maxConcurrency
            this.maxErrors = source.maxErrors
            this.notificationConfig = source.notificationConfig
            this.outputS3BucketName = source.outputS3BucketName
            this.outputS3KeyPrefix = source.outputS3KeyPrefix
            this.outputS3Region = source.outputS3Region
            // The same map instance as source.parameters is kept. The redaction in toString depends
            // only on the field, not on this copy.
            this.parameters = source.parameters
            this.requestedDateTime = source.requestedDateTime
            this.serviceRole = source.serviceRole
            this.status = source.status
            this.statusDetails = source.statusDetails
            this.targetCount = source.targetCount
            this.targets = source.targets
            this.timeoutSeconds = source.timeoutSeconds
        }
        // Command(this) reads each Builder field once, so later changes to the Builder's own
        // fields do not reach an already built Command. Lists and maps set on the Builder are
        // still shared.
        @PublishedApi
        internal fun build(): Command = Command(this)
    }
}
