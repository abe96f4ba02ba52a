package aws.sdk.kotlin.services.ssm.model

/**
 * Immutable value; instances come only from the builder, through invoke or copy, because the
 * constructor is private.
 */
public class DocumentVersionInfo private constructor(builder: Builder) {
    /**
     * The date the document was created.
     */
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate

    /**
     * The friendly name of the SSM document version. This value can differ for each version of the document. If you
     * want to update this value, see [UpdateDocument].
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * The document format, either JSON or YAML.
     */
    public val documentFormat: aws.sdk.kotlin.services.ssm.model.DocumentFormat? = builder.documentFormat

    /**
     * The document version.
     */
    public val documentVersion: kotlin.String? = builder.documentVersion

    /**
     * An identifier for the default version of the document.
     */
    public val isDefaultVersion: kotlin.Boolean = builder.isDefaultVersion

    /**
     * The document name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The status of a document review.
     */
    public val reviewStatus: aws.sdk.kotlin.services.ssm.model.ReviewStatus? = builder.reviewStatus

    /**
     * The status of the SSM document.
     */
    public val status: aws.sdk.kotlin.services.ssm.model.DocumentStatus? = builder.status

    /**
     * A message returned by AWS Systems Manager that explains the **Status** value. For example, a **Failed** status
     * might be explained by the **StatusInformation** message, "The specified S3 bucket does not exist. Verify that the
     * URL of the S3 bucket is correct."
     */
    public val statusInformation: kotlin.String? = builder.statusInformation

    /**
     * An optional field specifying the version of the artifact you are creating with the document. For example,
     * "Release 12, Update 6". This value is unique across all versions of a document, and can't be changed.
     */
    public val versionName: kotlin.String? = builder.versionName

    public companion object {
        /**
         * Lets callers write DocumentVersionInfo { name = "x" }. Fields the block leaves unset
         * stay null, and isDefaultVersion stays false.
         */
        public inline operator fun invoke(block: DocumentVersionInfo.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.DocumentVersionInfo = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order. Null fields print as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("DocumentVersionInfo(")
        append("createdDate=$createdDate,")
        append("displayName=$displayName,")
        append("documentFormat=$documentFormat,")
        append("documentVersion=$documentVersion,")
        append("isDefaultVersion=$isDefaultVersion,")
        append("name=$name,")
        append("reviewStatus=$reviewStatus,")
        append("status=$status,")
        append("statusInformation=$statusInformation,")
        append("versionName=$versionName)")
    }

    /**
     * Must cover exactly the fields equals compares, so that equal instances hash alike. A null
     * field adds 0. Each step multiplies the sum so far by 31, so field order changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdDate?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (documentFormat?.hashCode() ?: 0)
        result = 31 * result + (documentVersion?.hashCode() ?: 0)
        result = 31 * result + (isDefaultVersion.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (reviewStatus?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusInformation?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, not a subtype. Every field is compared with ==, so
     * two nulls count as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ssm.model.DocumentVersionInfo

        if (createdDate != other.createdDate) return false
        if (displayName != other.displayName) return false
        if (documentFormat != other.documentFormat) return false
        if (documentVersion != other.documentVersion) return false
        if (isDefaultVersion != other.isDefaultVersion) return false
        if (name != other.name) return false
        if (reviewStatus != other.reviewStatus) return false
        if (status != other.status) return false
        if (statusInformation != other.statusInformation) return false
        if (versionName != other.versionName) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so only the fields the block assigns change.
     * With the default empty block, the result equals this instance but is a separate object.
     */
    public inline fun copy(block: DocumentVersionInfo.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ssm.model.DocumentVersionInfo = Builder(this).apply(block).build()

    public class Builder constructor() {
        /**
         * The date the document was created.
         */
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The friendly name of the SSM document version. This value can differ for each version of the document. If you
         * want to update this value, see [UpdateDocument].
         */
        public var displayName: kotlin.String? = null

        /**
         * The document format, either JSON or YAML.
         */
        public var documentFormat: aws.sdk.kotlin.services.ssm.model.DocumentFormat? = null

        /**
         * The document version.
         */
        public var documentVersion: kotlin.String? = null

        /**
         * An identifier for the default version of the document.
         */
        public var isDefaultVersion: kotlin.Boolean = false

        /**
         * The document name.
         */
        public var name: kotlin.String? = null

        /**
         * The status of a document review.
         */
        public var reviewStatus: aws.sdk.kotlin.services.ssm.model.ReviewStatus? = null

        /**
         * The status of the SSM document.
         */
        public var status: aws.sdk.kotlin.services.ssm.model.DocumentStatus? = null

        /**
         * A message returned by AWS Systems Manager that explains the **Status** value. For example, a **Failed** status
         * might be explained by the **StatusInformation** message, "The specified S3 bucket does not exist. Verify that the
         * URL of the S3 bucket is correct."
         */
        public var statusInformation: kotlin.String? = null

        /**
         * An optional field specifying the version of the artifact you are creating with the document. For example,
         * "Release 12, Update 6". This value is unique across all versions of a document, and can't be changed.
         */
        public var versionName: kotlin.String? = null

        // Must stay @PublishedApi because the public inline copy calls it, and inline code may
        // only reach internal members marked this way. A new property has to be added here too, or
        // copy drops it.
        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.DocumentVersionInfo) : this() {
            createdDate = source.createdDate
            displayName = source.displayName
            documentFormat = source.documentFormat
            documentVersion = source.documentVersion
            // isDefaultVersion is non-null, so it is carried over as is, with no null handling.
            isDefaultVersion = source.isDefaultVersion
            name = source.name
            reviewStatus = source.reviewStatus
            status = source.status
            statusInformation = source.statusInformation
            versionName = source.versionName
        }

        // Also @PublishedApi because the public inline invoke and copy call it.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.DocumentVersionInfo = DocumentVersionInfo(this)
    }
}
