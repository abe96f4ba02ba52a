/*
 * Response of DescribeDocumentPermission. accountIds lists the accounts, and
 * accountSharingInfoList pairs each account with its shared version. A non-null nextToken means
 * more results remain, fetched by sending it back in the next request.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * Output of DescribeDocumentPermission: the accounts a document is shared with.
 */
class DescribeDocumentPermissionResponse private constructor(builder: Builder) {
    val accountIds: List<String>? = builder.accountIds
    val accountSharingInfoList: List<AccountSharingInfo>? = builder.accountSharingInfoList
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: DescribeDocumentPermissionResponse.Builder.() -> kotlin.Unit): DescribeDocumentPermissionResponse = Builder().apply(block).build()
    }

    class Builder {
        var accountIds: List<String>? = null
        var accountSharingInfoList: List<AccountSharingInfo>? = null
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal fun build(): DescribeDocumentPermissionResponse = DescribeDocumentPermissionResponse(this)
    }
}
