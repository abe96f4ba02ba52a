/*
 * Builds the JSON body of a create-association request from a CreateAssociationRequest. A field
 * descriptor is made for each wire key, all are registered in one object descriptor, and a struct
 * is opened on a fresh JsonSerializer. Each member that is set is written in turn, and nested
 * shapes are handed to their own document serializers. The struct must be closed before the
 * buffered bytes are read.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.CreateAssociationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Returns the UTF-8 bytes of a single JSON object. Unset members are left out, so the object can
 * have anywhere from zero to seventeen keys.
 */
internal fun serializeCreateAssociationOperationBody(context: ExecutionContext, input: CreateAssociationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key, so a misspelled key string
    // changes the wire output without any compile error.
    val APPLYONLYATCRONINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApplyOnlyAtCronInterval"))
    val ASSOCIATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationName"))
    val AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationTargetParameterName"))
    val CALENDARNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CalendarNames"))
    val COMPLIANCESEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceSeverity"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputLocation"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // This descriptor has no name because it describes the list value inside each Parameters map
    // entry. The key comes from the map entry itself.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val SCHEDULEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScheduleOffset"))
    val SYNCCOMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncCompliance"))
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    
        // The object descriptor must register every field that is later written through
        // structSerializer.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
                field(APPLYONLYATCRONINTERVAL_DESCRIPTOR)
            
                field(ASSOCIATIONNAME_DESCRIPTOR)
            
                field(AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR)
            
                field(CALENDARNAMES_DESCRIPTOR)
            
                field(COMPLIANCESEVERITY_DESCRIPTOR)
            
                field(DOCUMENTVERSION_DESCRIPTOR)
            
                field(INSTANCEID_DESCRIPTOR)
            
                field(MAXCONCURRENCY_DESCRIPTOR)
            
                field(MAXERRORS_DESCRIPTOR)
            
                field(NAME_DESCRIPTOR)
            
                field(OUTPUTLOCATION_DESCRIPTOR)
            
                field(PARAMETERS_DESCRIPTOR)
            
                field(SCHEDULEEXPRESSION_DESCRIPTOR)
            
                field(SCHEDULEOFFSET_DESCRIPTOR)
            
                field(SYNCCOMPLIANCE_DESCRIPTOR)
            
                field(TARGETLOCATIONS_DESCRIPTOR)
            
                field(TARGETS_DESCRIPTOR)
                
            
        }
        // Opens the JSON object. All writes below go through structSerializer until endStruct.
        val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        
        
            // A false value is skipped, so false and not-set produce the same body.
            if (input.applyOnlyAtCronInterval) {
                structSerializer.field(APPLYONLYATCRONINTERVAL_DESCRIPTOR, input.applyOnlyAtCronInterval)
            }
        
            // A null member is skipped entirely, so the key is absent rather than sent as JSON
            // null. The same rule applies to every nullable member below.
            input.associationName?.let { structSerializer.field(ASSOCIATIONNAME_DESCRIPTOR, it) }
        
            input.automationTargetParameterName?.let { structSerializer.field(AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR, it) }
        
            // An empty list is still written as "CalendarNames":[] because only null is skipped.
            input.calendarNames?.let { list0 -> structSerializer.listField(CALENDARNAMES_DESCRIPTOR) { 
                for (el0 in list0) {
                    serializeString(el0)
                }
            
            }
                }
        
            // The enum is sent as its string value, not as its Kotlin constant name.
            input.complianceSeverity?.let { structSerializer.field(COMPLIANCESEVERITY_DESCRIPTOR, it.value) }
        
            input.documentVersion?.let { structSerializer.field(DOCUMENTVERSION_DESCRIPTOR, it) }
        
            input.instanceId?.let { structSerializer.field(INSTANCEID_DESCRIPTOR, it) }
        
            input.maxConcurrency?.let { structSerializer.field(MAXCONCURRENCY_DESCRIPTOR, it) }
        
            input.maxErrors?.let { structSerializer.field(MAXERRORS_DESCRIPTOR, it) }
        
            input.name?.let { structSerializer.field(NAME_DESCRIPTOR, it) }
        
            // The nested output location is written as a sub-object by
            // serializeInstanceAssociationOutputLocationDocument.
            input.outputLocation?.let { structSerializer.field(OUTPUTLOCATION_DESCRIPTOR, it, ::serializeInstanceAssociationOutputLocationDocument) }
        
            // This is a map of string lists. For example, {"commands": ["ls", "pwd"]} becomes
            // "Parameters":{"commands":["ls","pwd"]}, with one listEntry per map key.
            input.parameters?.let { map0 -> structSerializer.mapField(PARAMETERS_DESCRIPTOR) { 
                for ((key0, value0) in map0) {
                    listEntry(key0, PARAMETERS_C0_DESCRIPTOR) {
                        for (el1 in value0) {
                            serializeString(el1)
                        }
                    
                    }
                }
            }
                }
        
            input.scheduleExpression?.let { structSerializer.field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
        
            // Zero counts as unset and is omitted. An offset of 2 writes "ScheduleOffset":2.
            if (input.scheduleOffset != 0) {
                structSerializer.field(SCHEDULEOFFSET_DESCRIPTOR, input.scheduleOffset)
            }
        
            input.syncCompliance?.let { structSerializer.field(SYNCCOMPLIANCE_DESCRIPTOR, it.value) }
        
            input.targetLocations?.let { list1 -> structSerializer.listField(TARGETLOCATIONS_DESCRIPTOR) { 
                for (el0 in list1) {
                    // Each element is wrapped by asSdkSerializable with its document serializer,
                    // so it is written as a nested JSON object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetLocationDocument))
                }
            
            }
                }
        
            input.targets?.let { list2 -> structSerializer.listField(TARGETS_DESCRIPTOR) { 
                for (el0 in list2) {
                    // Targets are written the same way, each as one object produced by
                    // serializeTargetDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetDocument))
                }
            
            }
                }
        
        
        // Closes the JSON object. Reading the bytes before this call would return an unterminated
        // object.
        structSerializer.endStruct()
    return serializer.toByteArray()
}
