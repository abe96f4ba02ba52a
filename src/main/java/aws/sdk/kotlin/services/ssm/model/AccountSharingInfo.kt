/*
 * Immutable value built through the invoke DSL; both fields are read from the builder once, at
 * construction, and stay null when unset.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * An account a document is shared with, and the version shared.
 */
class AccountSharingInfo private constructor(builder: Builder) {
    val accountId: String? = builder.accountId
    val sharedDocumentVersion: String? = builder.sharedDocumentVersion

    companion object {
        inline operator fun invoke(block: AccountSharingInfo.Builder.() -> kotlin.Unit): AccountSharingInfo = Builder().apply(block).build()
    }

    class Builder {
        var accountId: String? = null
        var sharedDocumentVersion: String? = null

        constructor()

        @PublishedApi
        internal fun build(): AccountSharingInfo = AccountSharingInfo(this)
    }
}
