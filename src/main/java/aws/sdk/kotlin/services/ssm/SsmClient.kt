package aws.sdk.kotlin.services.ssm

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
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import java.io.Closeable

/**
 * Client for the SSM service's awsJson 1.1 API. Each call sends one operation to the configured
 * endpoint and returns its response, or throws the operation's modelled SsmException.
 */
interface SsmClient : Closeable {
    val config: Config

    companion object {
        operator fun invoke(block: Config.Builder.() -> Unit): SsmClient = DefaultSsmClient(Config.Builder().apply(block).build())
    }

    class Config private constructor(builder: Builder) {
        /** Where requests go, e.g. "http://127.0.0.1:8080". */
        val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        /** Makes client tokens for requests that leave them unset. */
        val idempotencyTokenProvider: IdempotencyTokenProvider = builder.idempotencyTokenProvider ?: IdempotencyTokenProvider.Default

        class Builder {
            var endpointUrl: String? = null
            var idempotencyTokenProvider: IdempotencyTokenProvider? = null

            fun build(): Config = Config(this)
        }
    }

    /** Adds a parameter, or a new version of one when overwrite is set. */
    suspend fun putParameter(input: PutParameterRequest): PutParameterResponse

    /** Deletes a parameter with all its versions. */
    suspend fun deleteParameter(input: DeleteParameterRequest): DeleteParameterResponse

    /** Deletes several parameters; names that do not exist come back as invalid. */
    suspend fun deleteParameters(input: DeleteParametersRequest): DeleteParametersResponse

    /** Reads the parameters under a path, one page at a time. */
    suspend fun getParametersByPath(input: GetParametersByPathRequest): GetParametersByPathResponse

    /** Reads every version of a parameter. */
    suspend fun getParameterHistory(input: GetParameterHistoryRequest): GetParameterHistoryResponse

    /** Attaches labels to a version of a parameter. */
    suspend fun labelParameterVersion(input: LabelParameterVersionRequest): LabelParameterVersionResponse

    /** Reads the accounts a document is shared with. */
    suspend fun describeDocumentPermission(input: DescribeDocumentPermissionRequest): DescribeDocumentPermissionResponse

    /** Lists the patch properties of an operating system. */
    suspend fun describePatchProperties(input: DescribePatchPropertiesRequest): DescribePatchPropertiesResponse

    /** Tells whether change calendars are open or closed at a time. */
    suspend fun getCalendarState(input: GetCalendarStateRequest): GetCalendarStateResponse

    /** Lists an instance's inventory entries of one type. */
    suspend fun listInventoryEntries(input: ListInventoryEntriesRequest): ListInventoryEntriesResponse

    /** Starts a change request that runs the given runbooks. */
    suspend fun startChangeRequestExecution(input: StartChangeRequestExecutionRequest): StartChangeRequestExecutionResponse
}
