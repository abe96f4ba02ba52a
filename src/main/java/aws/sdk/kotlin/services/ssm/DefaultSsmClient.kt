/*
 * Implements SsmClient by sending each call as one HTTP request through a single engine that the
 * client owns. Every public operation takes the same path: operation() builds a fresh
 * SdkHttpOperation with that operation's serializer and deserializer, then AwsJsonProtocol and
 * UserAgent middlewares are installed. That setup comes either from per-operation installer
 * objects or from installDefaults. Last, roundTrip sends the input to config.endpointUrl and
 * returns the deserialized response. The engine is the only state that calls share, since each
 * call gets its own ExecutionContext. close() releases the engine, so it has to come after the
 * last call.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.ssm.model.DeleteParameterRequest
import aws.sdk.kotlin.services.ssm.model.DeleteParameterResponse
import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.sdk.kotlin.services.ssm.model.DeleteParametersResponse
import aws.sdk.kotlin.services.ssm.model.DescribeDocumentPermissionRequest
import aws.sdk.kotlin.services.ssm.model.DescribeDocumentPermissionResponse
import aws.sdk.kotlin.services.ssm.model.DescribePatchPropertiesRequest
import aws.sdk.kotlin.services.ssm.model.DescribePatchPropertiesResponse
import aws.sdk.kotlin.services.ssm.model.GetCalendarStateRequest
import aws.sdk.kotlin.services.ssm.model.GetCalendarStateResponse
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryResponse
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathResponse
import aws.sdk.kotlin.services.ssm.model.LabelParameterVersionRequest
import aws.sdk.kotlin.services.ssm.model.LabelParameterVersionResponse
import aws.sdk.kotlin.services.ssm.model.ListInventoryEntriesRequest
import aws.sdk.kotlin.services.ssm.model.ListInventoryEntriesResponse
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.sdk.kotlin.services.ssm.model.PutParameterResponse
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionResponse
import aws.sdk.kotlin.services.ssm.transform.DeleteParameterOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.DeleteParameterOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.DeleteParametersOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.DeleteParametersOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.DescribeDocumentPermissionOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.DescribeDocumentPermissionOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.DescribePatchPropertiesOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.DescribePatchPropertiesOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.GetCalendarStateOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.GetCalendarStateOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.GetParameterHistoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.GetParameterHistoryOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.GetParametersByPathOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.GetParametersByPathOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.LabelParameterVersionOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.LabelParameterVersionOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.ListInventoryEntriesOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.ListInventoryEntriesOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.PutParameterOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.PutParameterOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.StartChangeRequestExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.StartChangeRequestExecutionOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.operationName
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Version string carried in the user-agent metadata below, so changing it changes what every
 * default-configured request reports.
 */
const val SdkVersion: String = "0.1.0"

/** The static user-agent data that every operation's UserAgent installer sends. */
internal val awsUserAgentMetadata: AwsUserAgentMetadata = AwsUserAgentMetadata("ssm-client", SdkVersion, "ssm")

/**
 * Built only through SsmClient's invoke, whose Config has already required endpointUrl and
 * supplied a default idempotency token provider, so neither value is null here.
 */
internal class DefaultSsmClient(override val config: SsmClient.Config) : SsmClient {
    // One engine serves every operation of this client; it is created with the client and released
    // only in close().
    private val engine = HttpClientEngine()

    // Configures its two middlewares through its own configurer objects rather than
    // installDefaults, so changes to the shared defaults below do not reach this operation.
    override suspend fun putParameter(input: PutParameterRequest): PutParameterResponse {
        // This name becomes context.operationName, so it must match the operation being sent; the
        // protocol middleware pairs it with the service shape name.
        val op = operation("PutParameter", PutParameterOperationSerializer(), PutParameterOperationDeserializer())
        op.install(AwsJsonProtocol, PutParameterProtocolConfigurer)
        op.install(UserAgent, PutParameterUserAgentConfigurer)
        // roundTrip serializes the input, sends it through the shared engine and deserializes the
        // reply; a modelled service error surfaces as a thrown SsmException rather than as a
        // return value.
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun deleteParameter(input: DeleteParameterRequest): DeleteParameterResponse {
        val op = operation("DeleteParameter", DeleteParameterOperationSerializer(), DeleteParameterOperationDeserializer())
        // installDefaults has to run before roundTrip, so that the request carries the AmazonSSM
        // protocol settings, version 1.1, and the user-agent metadata.
        op.installDefaults()
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun deleteParameters(input: DeleteParametersRequest): DeleteParametersResponse {
        val op = operation("DeleteParameters", DeleteParametersOperationSerializer(), DeleteParametersOperationDeserializer())
        op.installDefaults()
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    // Like putParameter, this uses its own installer objects, so edits to installDefaults leave it
    // unchanged.
    override suspend fun getParametersByPath(input: GetParametersByPathRequest): GetParametersByPathResponse {
        val op = operation("GetParametersByPath", GetParametersByPathOperationSerializer(), GetParametersByPathOperationDeserializer())
        op.install(AwsJsonProtocol, GetParametersByPathProtocolInstaller)
        op.install(UserAgent, GetParametersByPathUserAgentInstaller)
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun getParameterHistory(input: GetParameterHistoryRequest): GetParameterHistoryResponse {
        val op = operation("GetParameterHistory", GetParameterHistoryOperationSerializer(), GetParameterHistoryOperationDeserializer())
        op.installDefaults()
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun labelParameterVersion(input: LabelParameterVersionRequest): LabelParameterVersionResponse {
        val op = operation("LabelParameterVersion", LabelParameterVersionOperationSerializer(), LabelParameterVersionOperationDeserializer())
        op.install(AwsJsonProtocol, LabelParameterVersionProtocolInstaller)
        op.install(UserAgent, LabelParameterVersionUserAgentInstaller)
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun describeDocumentPermission(input: DescribeDocumentPermissionRequest): DescribeDocumentPermissionResponse {
        val op = operation("DescribeDocumentPermission", DescribeDocumentPermissionOperationSerializer(), DescribeDocumentPermissionOperationDeserializer())
        op.installDefaults()
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun describePatchProperties(input: DescribePatchPropertiesRequest): DescribePatchPropertiesResponse {
        val op = operation("DescribePatchProperties", DescribePatchPropertiesOperationSerializer(), DescribePatchPropertiesOperationDeserializer())
        op.install(AwsJsonProtocol, DescribePatchPropertiesProtocolInstaller)
        op.install(UserAgent, DescribePatchPropertiesUserAgentInstaller)
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun getCalendarState(input: GetCalendarStateRequest): GetCalendarStateResponse {
        val op = operation("GetCalendarState", GetCalendarStateOperationSerializer(), GetCalendarStateOperationDeserializer())
        op.install(AwsJsonProtocol, GetCalendarStateProtocolInstaller)
        op.install(UserAgent, GetCalendarStateUserAgent)
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    override suspend fun listInventoryEntries(input: ListInventoryEntriesRequest): ListInventoryEntriesResponse {
        val op = operation("ListInventoryEntries", ListInventoryEntriesOperationSerializer(), ListInventoryEntriesOperationDeserializer())
        op.install(AwsJsonProtocol, ListInventoryEntriesServiceInstaller)
        op.install(UserAgent, ListInventoryEntriesUserAgentInstaller)
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    // The context built by operation() carries the idempotency token provider here too; the
    // middleware setup is the shared default one.
    override suspend fun startChangeRequestExecution(input: StartChangeRequestExecutionRequest): StartChangeRequestExecutionResponse {
        val op = operation("StartChangeRequestExecution", StartChangeRequestExecutionOperationSerializer(), StartChangeRequestExecutionOperationDeserializer())
        op.installDefaults()
        return op.roundTrip(engine, config.endpointUrl, input)
    }

    // Builds a new operation for a single call. A fresh ExecutionContext per call keeps one call's
    // operation name and attributes out of any other call. The type parameters tie the
    // serializer's input type and the deserializer's output type to the returned operation.
    private fun <I, O> operation(name: String, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): SdkHttpOperation<I, O> {
        val context = ExecutionContext()
        context.operationName = name
        // Places the config's token provider in the context, where the serializers can reach it.
        // Config falls back to IdempotencyTokenProvider.Default, so this value is never null.
        context.attributes[ExecutionContext.IdempotencyTokenProvider] = config.idempotencyTokenProvider
        return SdkHttpOperation(context, serializer, deserializer)
    }

    // Operations without installer objects of their own set the values that every installer sets.
    private fun SdkHttpOperation<*, *>.installDefaults() {
        // Under the awsJson protocol, the shape name and the operation name form the X-Amz-Target
        // header, for example AmazonSSM.DeleteParameter, and version 1.1 selects the
        // application/x-amz-json-1.1 content type.
        install(AwsJsonProtocol) {
            serviceShapeName = "AmazonSSM"
            version = "1.1"
        }
        // Reuses the file-level metadata, so each default-configured call reports ssm-client with
        // SdkVersion.
        install(UserAgent) {
            staticMetadata = awsUserAgentMetadata
        }
    }

    // Closing releases the engine that every operation of this client shares, so no call should
    // start, or still be running, when this is called.
    override fun close() {
        engine.close()
    }
}
