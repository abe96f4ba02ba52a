/*
 * Request for DescribeDocumentPermission, built with invoke. Object fields default to null, but
 * maxResults is a plain Int defaulting to 0, so an unset limit and an explicit 0 look the same.
 * For a later page, set nextToken from the previous response.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Input of DescribeDocumentPermission.
 */
class DescribeDocumentPermissionRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val permissionType: DocumentPermissionType? = builder.permissionType
    val maxResults: Int = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: DescribeDocumentPermissionRequest.Builder.() -> kotlin.Unit): DescribeDocumentPermissionRequest = Builder().apply(block).build()
    }

    class Builder {
        var name: String? = null
        var permissionType: DocumentPermissionType? = null
        var maxResults: Int = 0
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal fun build(): DescribeDocumentPermissionRequest = DescribeDocumentPermissionRequest(this)
    }
}
