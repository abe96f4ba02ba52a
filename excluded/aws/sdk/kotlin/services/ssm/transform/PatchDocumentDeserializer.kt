/*
 * Reads one JSON object from a smithy-kotlin Deserializer and turns it into an SSM Patch model.
 * The function builds a field descriptor for each known key and registers them in an object
 * descriptor. It then walks the object key by key, matching each reported field index to a
 * descriptor and writing the decoded value into a Patch.Builder. Once the object ends it returns
 * the built Patch. No state outlives a call, because the descriptors and the builder are created
 * fresh each time.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.Patch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Keys missing from the input leave the matching builder property unset. If a key appears twice,
 * the later value overwrites the earlier one, because each match simply reassigns the builder
 * property.
 */
internal fun deserializePatchDocument(deserializer: Deserializer): Patch {
    val builder = Patch.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key it matches, so the key strings
    // here must match the wire names character for character, including case such as CVEIds.
    val ADVISORYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdvisoryIds"))
    val ARCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arch"))
    val BUGZILLAIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BugzillaIds"))
    val CVEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CVEIds"))
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    val CONTENTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentUrl"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EPOCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Epoch"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val KBNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KbNumber"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Language"))
    val MSRCNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MsrcNumber"))
    val MSRCSEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MsrcSeverity"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Product"))
    val PRODUCTFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductFamily"))
    val RELEASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Release"))
    val RELEASEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReleaseDate"))
    val REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Repository"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Severity"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val VENDOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Vendor"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex later
    // reports, so every descriptor used in the when below must also be added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADVISORYIDS_DESCRIPTOR)
        field(ARCH_DESCRIPTOR)
        field(BUGZILLAIDS_DESCRIPTOR)
        field(CVEIDS_DESCRIPTOR)
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONTENTURL_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EPOCH_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(KBNUMBER_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(MSRCNUMBER_DESCRIPTOR)
        field(MSRCSEVERITY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRODUCT_DESCRIPTOR)
        field(PRODUCTFAMILY_DESCRIPTOR)
        field(RELEASE_DESCRIPTOR)
        field(RELEASEDATE_DESCRIPTOR)
        field(REPOSITORY_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(VENDOR_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // The lambda runs with the struct deserializer as receiver, so unqualified calls such as
    // findNextFieldIndex and deserializeString act on the current object rather than on the outer
    // deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // This returns the index of the next recognised key, a value for a key with no
            // descriptor, or null once the object has no more keys.
            when (findNextFieldIndex()) {
                // The list is built fresh on each read, so a present but empty JSON array gives an
                // empty list, not null. A repeated AdvisoryIds key replaces the list rather than
                // adding to it.
                ADVISORYIDS_DESCRIPTOR.index -> builder.advisoryIds =
                    deserializer.deserializeList(ADVISORYIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull and then skipped by
                            // continue, so it never reaches the list. For example, [null, "a"]
                            // becomes ["a"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                // Without the preceding deserializeNull, the null token would not
                                // be consumed and the next hasNextElement call would see it again.
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                ARCH_DESCRIPTOR.index -> builder.arch = deserializeString()
                // BugzillaIds and CVEIds below are read with the same element loop as AdvisoryIds,
                // so null entries are dropped the same way.
                BUGZILLAIDS_DESCRIPTOR.index -> builder.bugzillaIds =
                    deserializer.deserializeList(BUGZILLAIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                CVEIDS_DESCRIPTOR.index -> builder.cveIds =
                    deserializer.deserializeList(CVEIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                CONTENTURL_DESCRIPTOR.index -> builder.contentUrl = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Epoch is the only numeric field and is read with deserializeInt, so a value
                // outside Int range or in a non-integer form fails here rather than being coerced.
                EPOCH_DESCRIPTOR.index -> builder.epoch = deserializeInt()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                KBNUMBER_DESCRIPTOR.index -> builder.kbNumber = deserializeString()
                LANGUAGE_DESCRIPTOR.index -> builder.language = deserializeString()
                MSRCNUMBER_DESCRIPTOR.index -> builder.msrcNumber = deserializeString()
                MSRCSEVERITY_DESCRIPTOR.index -> builder.msrcSeverity = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRODUCT_DESCRIPTOR.index -> builder.product = deserializeString()
                PRODUCTFAMILY_DESCRIPTOR.index -> builder.productFamily = deserializeString()
                RELEASE_DESCRIPTOR.index -> builder.release = deserializeString()
                // The timestamp is read as text and passed to Instant.fromEpochSeconds to be
                // parsed as seconds since the epoch. Input that cannot be parsed that way fails at
                // this step.
                RELEASEDATE_DESCRIPTOR.index -> {
                    builder.releaseDate = Instant.fromEpochSeconds(deserializeString())
                }
                REPOSITORY_DESCRIPTOR.index -> builder.repository = deserializeString()
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                VENDOR_DESCRIPTOR.index -> builder.vendor = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Null marks the end of the object and leaves the loop. Any unmatched index falls
                // to skipValue, which consumes the whole value, nested content included, so the
                // next key can still be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build runs only after the whole object has been consumed, so the returned Patch reflects
    // every recognised key that appeared in the input.
    return builder.build()
}
