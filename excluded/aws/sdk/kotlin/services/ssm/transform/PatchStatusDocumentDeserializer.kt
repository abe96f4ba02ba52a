/*
 * Reads a JSON object into a PatchStatus through a builder. It dispatches on the field index found
 * for each key until the object ends and skips any key it does not describe. The approval date is
 * converted to an Instant, and the two status strings are converted to their model types through
 * fromValue.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PatchComplianceLevel
import aws.sdk.kotlin.services.ssm.model.PatchDeploymentStatus
import aws.sdk.kotlin.services.ssm.model.PatchStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializePatchStatusDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): PatchStatus {
    val builder = PatchStatus.Builder()
    // The descriptor declares a timestamp kind, but the value is still read with deserializeString
    // before conversion.
    val approvalDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ApprovalDate"))
    val complianceLevelDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceLevel"))
    val deploymentStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentStatus"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(approvalDateDescriptor)
        field(complianceLevelDescriptor)
        field(deploymentStatusDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The text is passed to Instant.fromEpochSeconds, so the field is read as a count
                // of seconds since the epoch rather than as a formatted date string.
                approvalDateDescriptor.index -> builder.approvalDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                // The wire string goes straight to fromValue, so the handling of values that the
                // type does not list is decided there.
                complianceLevelDescriptor.index -> builder.complianceLevel = deserializeString().let { PatchComplianceLevel.fromValue(it) }
                deploymentStatusDescriptor.index -> builder.deploymentStatus = deserializeString().let { PatchDeploymentStatus.fromValue(it) }
                // The end of the object stops the loop, and any of the three fields that never
                // appeared stays unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
