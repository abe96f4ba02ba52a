package aws.sdk.kotlin.services.ssm.model

/**
 * Defines the high-level patch compliance state for a managed node, providing information about the number of installed, missing, not applicable, and failed patches along with metadata about the operation when this information was gathered for the managed node.
 */
public class InstancePatchState private constructor(builder: Builder) {
    /**
     * The ID of the patch baseline used to patch the managed node.
     */
    public val baselineId: kotlin.String? = builder.baselineId
    /**
     * The number of patches per node that are specified as `Critical` for compliance reporting in the patch baseline aren't installed. These patches might be missing or failed installation. Console and CLI output will always show a value of 0 for this field because the `BasicStatus` of instance patch compliance doesn't include severity information.
     */
    public val criticalNonCompliantCount: kotlin.Int = builder.criticalNonCompliantCount
    /**
     * The number of patches per node that are specified as `Failed` for compliance reporting in the patch baseline aren't installed.
     */
    public val failedCount: kotlin.Int = builder.failedCount
    /**
     * An https URL or an Amazon S3 path-style URL to a list of patches to be installed. This patch installation list overrides the patches specified by the default patch baseline.
     *
     * For more information about the `InstallOverrideList` parameter, see [About the SSM document used to create a patch baseline](https://docs.aws.amazon.com/systems-manager/latest/userguide/sysman-patch-baselines.html#about-install-override-ssm-document) in the _Amazon Web Services Systems Manager User Guide_.
     */
    public val installOverrideList: kotlin.String? = builder.installOverrideList
    /**
     * The number of patches per node that are installed and meet `Approved` compliance state.
     */
    public val installedCount: kotlin.Int = builder.installedCount
    /**
     * The number of patches installed per node that have a compliance status of `INFORMATIONAL` or `UNSPECIFIED`.
     */
    public val installedOtherCount: kotlin.Int = builder.installedOtherCount
    /**
     * The number of patches per node that are installed, but require a reboot to finish the installation. This state can appear for the following reasons:
     *
     *  - The patch was installed during a patch operation which was interrupted before Patch Manager could transmit details to the service configuration for this patch.
     *
     *  - The patch instructed Patch Manager to reboot during installation.
     *
     *  - The message sent by the Patch Manager agent during the installation of the patch was lost.
     *
     *  - The connection for a Patch Manager agent was lost while installing a patch.
     *
     * These states might be useful for your internal account auditing.
     */
    public val installedPendingRebootCount: kotlin.Int = builder.installedPendingRebootCount
    /**
     * The number of patches on the node that community users rejected and that aren't installed. Users must take extra steps, beyond simply running the Patch Manager operation, to install these patches.
     */
    public val installedRejectedCount: kotlin.Int = builder.installedRejectedCount
    /**
     * The ID of the managed node to retrieve patch compliance information for.
     */
    public val instanceId: kotlin.String? = builder.instanceId
    /**
     * The time of the last attempt to patch the managed node with `NoReboot` install operation. If an operation hasn't been attempted, this value is blank.
     */
    public val lastNoRebootInstallOperationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastNoRebootInstallOperationTime
    /**
     * The number of patches required by the patch baseline that are currently missing.
     */
    public val missingCount: kotlin.Int = builder.missingCount
    /**
     * The number of patches per node that are specified as `Not Applicable` for compliance reporting in the patch baseline aren't installed. These patches might have been superseded by other patches in the baseline or might already be installed at the OS kernel level.
     */
    public val notApplicableCount: kotlin.Int = builder.notApplicableCount
    /**
     * The type of patch operation performed. For more information, see [AWS-RunPatchBaseline](https://docs.aws.amazon.com/systems-manager-automation-runbooks/latest/userguide/automation-aws-runpatchbaseline.html) in the _Systems Manager Automation runbook reference_.
     */
    public val operation: PatchOperationType? = builder.operation
    /**
     * The time the most recent patch operation completed on the managed node.
     */
    public val operationEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.operationEndTime
    /**
     * The time the most recent patch operation started on the managed node.
     */
    public val operationStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.operationStartTime
    /**
     * The number of patches per node that are specified as other than `Critical` or `Security` but aren't compliant with the patch baseline. The status of these patches is considered `NON_COMPLIANT`.
     */
    public val otherNonCompliantCount: kotlin.Int = builder.otherNonCompliantCount
    /**
     * Placeholder information. This field will always be empty in the current release of the service.
     */
    public val ownerInformation: kotlin.String? = builder.ownerInformation
    /**
     * The name of the patch group that includes the managed node.
     */
    public val patchGroup: kotlin.String? = builder.patchGroup
    /**
     * Indicates the reboot option specified in the patch baseline.
     *
     * Reboot options apply to `Install` operations only. Reboots aren't attempted for Patch Manager `Scan` operations.
     *
     *  -  **RebootIfNeeded** : Patch Manager tries to reboot the managed node if it installed any patches, or if any patches are detected with a status of `InstalledPendingReboot`.
     *
     *  -  **NoReboot** : Patch Manager attempts to install missing packages without trying to reboot the system. Patches installed with this option are assigned a status of `InstalledPendingReboot`. These patches might not be in effect until a reboot is performed.
     */
    public val rebootOption: RebootOption? = builder.rebootOption
    /**
     * The number of patches specified by the compliance severity rule from the baseline __SeverityLevel__ and __ComplianceLevel__ settings that aren't installed.
     */
    public val securityNonCompliantCount: kotlin.Int = builder.securityNonCompliantCount
    /**
     * The ID of the patch baseline snapshot used during the patch operation when this compliance data was collected.
     */
    public val snapshotId: kotlin.String? = builder.snapshotId
    /**
     * An aggregated count of patches with a status of `NotApplicable` that were not reported by the runtime status message.
     */
    public val unreportedNotApplicableCount: kotlin.Int = builder.unreportedNotApplicableCount

    /**
     * Builder for [InstancePatchState]
     */
    public class Builder {
        /**
         * The ID of the patch baseline used to patch the managed node.
         */
        public var baselineId: kotlin.String? = null
        /**
         * The number of patches per node that are specified as `Critical` for compliance reporting in the patch baseline aren't installed. These patches might be missing or failed installation. Console and CLI output will always show a value of 0 for this field because the `BasicStatus` of instance patch compliance doesn't include severity information.
         */
        public var criticalNonCompliantCount: kotlin.Int = 0
        /**
         * The number of patches per node that are specified as `Failed` for compliance reporting in the patch baseline aren't installed.
         */
        public var failedCount: kotlin.Int = 0
        /**
         * An https URL or an Amazon S3 path-style URL to a list of patches to be installed. This patch installation list overrides the patches specified by the default patch baseline.
         *
         * For more information about the `InstallOverrideList` parameter, see [About the SSM document used to create a patch baseline](https://docs.aws.amazon.com/systems-manager/latest/userguide/sysman-patch-baselines.html#about-install-override-ssm-document) in the _Amazon Web Services Systems Manager User Guide_.
         */
        public var installOverrideList: kotlin.String? = null
        /**
         * The number of patches per node that are installed and meet `Approved` compliance state.
         */
        public var installedCount: kotlin.Int = 0
        /**
         * The number of patches installed per node that have a compliance status of `INFORMATIONAL` or `UNSPECIFIED`.
         */
        public var installedOtherCount: kotlin.Int = 0
        /**
         * The number of patches per node that are installed, but require a reboot to finish the installation. This state can appear for the following reasons:
         *
         *  - The patch was installed during a patch operation which was interrupted before Patch Manager could transmit details to the service configuration for this patch.
         *
         *  - The patch instructed Patch Manager to reboot during installation.
         *
         *  - The message sent by the Patch Manager agent during the installation of the patch was lost.
         *
         *  - The connection for a Patch Manager agent was lost while installing a patch.
         *
         * These states might be useful for your internal account auditing.
         */
        public var installedPendingRebootCount: kotlin.Int = 0
        /**
         * The number of patches on the node that community users rejected and that aren't installed. Users must take extra steps, beyond simply running the Patch Manager operation, to install these patches.
         */
        public var installedRejectedCount: kotlin.Int = 0
        /**
         * The ID of the managed node to retrieve patch compliance information for.
         */
        public var instanceId: kotlin.String? = null
        /**
         * The time of the last attempt to patch the managed node with `NoReboot` install operation. If an operation hasn't been attempted, this value is blank.
         */
        public var lastNoRebootInstallOperationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The number of patches required by the patch baseline that are currently missing.
         */
        public var missingCount: kotlin.Int = 0
        /**
         * The number of patches per node that are specified as `Not Applicable` for compliance reporting in the patch baseline aren't installed. These patches might have been superseded by other patches in the baseline or might already be installed at the OS kernel level.
         */
        public var notApplicableCount: kotlin.Int = 0
        /**
         * The type of patch operation performed. For more information, see [AWS-RunPatchBaseline](https://docs.aws.amazon.com/systems-manager-automation-runbooks/latest/userguide/automation-aws-runpatchbaseline.html) in the _Systems Manager Automation runbook reference_.
         */
        public var operation: PatchOperationType? = null
        /**
         * The time the most recent patch operation completed on the managed node.
         */
        public var operationEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The time the most recent patch operation started on the managed node.
         */
        public var operationStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The number of patches per node that are specified as other than `Critical` or `Security` but aren't compliant with the patch baseline. The status of these patches is considered `NON_COMPLIANT`.
         */
        public var otherNonCompliantCount: kotlin.Int = 0
        /**
         * Placeholder information. This field will always be empty in the current release of the service.
         */
        public var ownerInformation: kotlin.String? = null
        /**
         * The name of the patch group that includes the managed node.
         */
        public var patchGroup: kotlin.String? = null
        /**
         * Indicates the reboot option specified in the patch baseline.
         *
         * Reboot options apply to `Install` operations only. Reboots aren't attempted for Patch Manager `Scan` operations.
         *
         *  -  **RebootIfNeeded** : Patch Manager tries to reboot the managed node if it installed any patches, or if any patches are detected with a status of `InstalledPendingReboot`.
         *
         *  -  **NoReboot** : Patch Manager attempts to install missing packages without trying to reboot the system. Patches installed with this option are assigned a status of `InstalledPendingReboot`. These patches might not be in effect until a reboot is performed.
         */
        public var rebootOption: RebootOption? = null
        /**
         * The number of patches specified by the compliance severity rule from the baseline __SeverityLevel__ and __ComplianceLevel__ settings that aren't installed.
         */
        public var securityNonCompliantCount: kotlin.Int = 0
        /**
         * The ID of the patch baseline snapshot used during the patch operation when this compliance data was collected.
         */
        public var snapshotId: kotlin.String? = null
        /**
         * An aggregated count of patches with a status of `NotApplicable` that were not reported by the runtime status message.
         */
        public var unreportedNotApplicableCount: kotlin.Int = 0

        /**
         * Construct a Builder instance
         */
        public constructor()

        @PublishedApi
        internal constructor(source: InstancePatchState) : this() {
            // Every property must be carried over here. A property left out would be reset to its
            // Builder default (null, or 0 for counts) on every copy, with no error.
            this.baselineId = source.baselineId
            this.criticalNonCompliantCount = source.criticalNonCompliantCount
            this.failedCount = source.failedCount
            this.installOverrideList = source.installOverrideList
            this.installedCount = source.installedCount
            this.installedOtherCount = source.installedOtherCount
            this.installedPendingRebootCount = source.installedPendingRebootCount
            this.installedRejectedCount = source.installedRejectedCount
            this.instanceId = source.instanceId
            this.lastNoRebootInstallOperationTime = source.lastNoRebootInstallOperationTime
            this.missingCount = source.missingCount
            this.notApplicableCount = source.notApplicableCount
            this.operation = source.operation
            this.operationEndTime = source.operationEndTime
            this.operationStartTime = source.operationStartTime
            this.otherNonCompliantCount = source.otherNonCompliantCount
            this.ownerInformation = source.ownerInformation
            this.patchGroup = source.patchGroup
            this.rebootOption = source.rebootOption
            this.securityNonCompliantCount = source.securityNonCompliantCount
            this.snapshotId = source.snapshotId
            this.unreportedNotApplicableCount = source.unreportedNotApplicableCount
        }

        @PublishedApi
        internal fun build(): InstancePatchState = InstancePatchState(this)

    }

    /**
     * This makes InstancePatchState { ... } read like a constructor call. The block runs against a
     * fresh Builder, so any count it does not set stays 0 and any other property stays null.
     */
    public companion object {
        /**
         * A count left unset and a count explicitly set to 0 produce equal objects, because the
         * Builder defaults every Int count to 0.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InstancePatchState = Builder().apply(block).build()
    }

    /**
     * Properties are listed in declaration order with a trailing comma after each one. The last
     * entry closes the parenthesis instead, so a property added at the end must move that ")".
     */
    override fun toString(): kotlin.String = buildString {
        append("InstancePatchState(")
        append("baselineId=$baselineId,")
        append("criticalNonCompliantCount=$criticalNonCompliantCount,")
        append("failedCount=$failedCount,")
        append("installOverrideList=$installOverrideList,")
        append("installedCount=$installedCount,")
        append("installedOtherCount=$installedOtherCount,")
        append("installedPendingRebootCount=$installedPendingRebootCount,")
        append("installedRejectedCount=$installedRejectedCount,")
        append("instanceId=$instanceId,")
        append("lastNoRebootInstallOperationTime=$lastNoRebootInstallOperationTime,")
        append("missingCount=$missingCount,")
        append("notApplicableCount=$notApplicableCount,")
        append("operation=$operation,")
        append("operationEndTime=$operationEndTime,")
        append("operationStartTime=$operationStartTime,")
        append("otherNonCompliantCount=$otherNonCompliantCount,")
        // ownerInformation is the one field whose value never appears in the string, so logging an
        // instance never prints it. It still takes part in equals and hashCode, so two instances
        // that differ only here print identically yet compare unequal.
        append("ownerInformation=*** Sensitive Data Redacted ***,")
        append("patchGroup=$patchGroup,")
        append("rebootOption=$rebootOption,")
        append("securityNonCompliantCount=$securityNonCompliantCount,")
        append("snapshotId=$snapshotId,")
        append("unreportedNotApplicableCount=$unreportedNotApplicableCount)")
    }

    /**
     * This must cover exactly the properties compared in equals, or equal objects could hash
     * differently in sets and maps.
     */
    override fun hashCode(): kotlin.Int {
        // A null property contributes 0, and an Int count of 0 also contributes 0. An instance
        // with every property at its Builder default therefore hashes to 0, since each step
        // computes 31 * 0 + 0.
        var result = baselineId?.hashCode() ?: 0
        // Multiplying by 31 before adding makes the result depend on field order. Int overflow
        // wraps silently, which is expected here. If only unreportedNotApplicableCount is 5, the
        // hash is 5, because it is the last term and every earlier step stays at 0.
        result = 31 * result + (criticalNonCompliantCount.hashCode())
        result = 31 * result + (failedCount.hashCode())
        result = 31 * result + (installOverrideList?.hashCode() ?: 0)
        result = 31 * result + (installedCount.hashCode())
        result = 31 * result + (installedOtherCount.hashCode())
        result = 31 * result + (installedPendingRebootCount.hashCode())
        result = 31 * result + (installedRejectedCount.hashCode())
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (lastNoRebootInstallOperationTime?.hashCode() ?: 0)
        result = 31 * result + (missingCount.hashCode())
        result = 31 * result + (notApplicableCount.hashCode())
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (operationEndTime?.hashCode() ?: 0)
        result = 31 * result + (operationStartTime?.hashCode() ?: 0)
        result = 31 * result + (otherNonCompliantCount.hashCode())
        result = 31 * result + (ownerInformation?.hashCode() ?: 0)
        result = 31 * result + (patchGroup?.hashCode() ?: 0)
        result = 31 * result + (rebootOption?.hashCode() ?: 0)
        result = 31 * result + (securityNonCompliantCount.hashCode())
        result = 31 * result + (snapshotId?.hashCode() ?: 0)
        result = 31 * result + (unreportedNotApplicableCount.hashCode())
        return result
    }

    /**
     * Values are compared field by field, including counts, strings, enums and Instant timestamps.
     * Two separately built instances with the same values are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing the exact runtime classes rather than using an is check means a value of any
        // other class is never equal, even one with the same properties.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already returned for any other
        // type. It lets the comparisons below read other's properties directly.
        other as InstancePatchState

        // The comparisons stop at the first mismatch. The field order matches declaration order
        // and has no effect on the result, only on how early a mismatch is found.
        if (baselineId != other.baselineId) return false
        if (criticalNonCompliantCount != other.criticalNonCompliantCount) return false
        if (failedCount != other.failedCount) return false
        if (installOverrideList != other.installOverrideList) return false
        if (installedCount != other.installedCount) return false
        if (installedOtherCount != other.installedOtherCount) return false
        if (installedPendingRebootCount != other.installedPendingRebootCount) return false
        if (installedRejectedCount != other.installedRejectedCount) return false
        if (instanceId != other.instanceId) return false
        if (lastNoRebootInstallOperationTime != other.lastNoRebootInstallOperationTime) return false
        if (missingCount != other.missingCount) return false
        if (notApplicableCount != other.notApplicableCount) return false
        if (operation != other.operation) return false
        if (operationEndTime != other.operationEndTime) return false
        if (operationStartTime != other.operationStartTime) return false
        if (otherNonCompliantCount != other.otherNonCompliantCount) return false
        if (ownerInformation != other.ownerInformation) return false
        if (patchGroup != other.patchGroup) return false
        if (rebootOption != other.rebootOption) return false
        if (securityNonCompliantCount != other.securityNonCompliantCount) return false
        if (snapshotId != other.snapshotId) return false
        if (unreportedNotApplicableCount != other.unreportedNotApplicableCount) return false

        return true
    }

    /**
     * Returns a copy of this [InstancePatchState] with the changes that block makes to its builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InstancePatchState {
        // The builder starts as a full copy of this instance. The block only changes the builder,
        // so this instance's val properties are never modified.
        val builder = Builder(this)
        // With the default empty block, copy returns a new instance that is equal to this one but
        // is a different object.
        block(builder)
        // Each call builds a fresh object, so the result never shares the builder with later
        // calls.
        return builder.build()
    }
}
