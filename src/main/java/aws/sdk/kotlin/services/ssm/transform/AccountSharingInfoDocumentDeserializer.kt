/*
 * Reads one account-sharing JSON object into an AccountSharingInfo. Two field descriptors link the
 * JSON names AccountId and SharedDocumentVersion to indexes. A loop then fills a Builder by index
 * until the object ends, and the builder is built.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.AccountSharingInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountSharingInfoDocument(deserializer: Deserializer): AccountSharingInfo {
    val builder = AccountSharingInfo.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val SHAREDDOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedDocumentVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(SHAREDDOCUMENTVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields a known field's index, or null at the end of the object.
            // Anything else is skipped so parsing stays aligned, and a field that appears twice
            // keeps the last value read.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                SHAREDDOCUMENTVERSION_DESCRIPTOR.index -> builder.sharedDocumentVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
