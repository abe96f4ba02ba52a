package aws.sdk.kotlin.services.ssm.model

/**
 * <p>Currently, we support JSON and YAML documents. Aside from HashType and AttachmentsSource, you can't
 *             use the same syntax used when creating documents. For more information, see About
 *                 document schema versions.</p>
 *         <p>For information about the document schema restructure, see Systems Manager document schema
 *                 improvements FAQ.</p>
 *         <p>For clarity, the API uses the terms <i>schema version</i> and <i>document version</i>. <i>Schema version</i> includes major and minor version numbering (such as 1.2),
 *             whereas <i>document version</i> is a counter that increments sequentially.</p>
 */
class CreateDocumentRequest private constructor(builder: Builder) {
    /**
     * <p>A list of key and value pairs that describe attachments to a version of a document.</p>
     */
    val attachments: List<AttachmentsSource>? = builder.attachments

    /**
     * <p>The content for the new SSM document in JSON or YAML format. We recommend storing the
     *             contents for your new document in an external JSON or YAML file and referencing that file
     *             in a command line argument.</p>
     *
     *         <p>The <code>Content</code> in a Systems Manager document can't contain the following characters:</p>
     *         <ul>
     *             <li>
     *                 <p>Smart quotes (")," (",")</p>
     *             </li>
     *             <li>
     *                 <p>Left or right double quotes</p>
     *             </li>
     *         </ul>
     *         <p>If you use the Systems Manager console to author documents, when you enter parameter values that use curly braces, such as <code>{<i>Parameter_Name</i>}</code>,
     *             Systems Manager automatically places quotes around those parameters for you. For example, if you enter <code>"param1": "{<i>Parameter_Name</i>}"</code>, Systems Manager saves the parameter in the document as
     *             <code>"param1": "\"{<i>Parameter_Name</i>}\""</code>. When you run commands
     *             that include this document, Systems Manager resolves the parameter as <code>"param1":
     * "\"<i>Actual_Value</i>\""</code>.</p>
     *         <p>If you use the Systems Manager console to author documents and you include double quotes within parameter
     *             values, your parameter values are automatically escaped and enclosed in another set of double quotes, as shown above.</p>
     *         <p>The Systems Manager parameter store only supports Standard parameter types, such as <code>String</code> and <code>StringList</code>, with the following restrictions: <code>String</code> parameters support double quotes within the value field-for example <code>"value": "a \" quote"</code>. However, <code>StringList</code> parameters do not support escaped double quotes within the value field.</p>
     *         <p>If you use the Systems Manager console to author documents  that reference parameters, your parameter values are automatically escaped and enclosed in another set of double quotes, as shown above.</p>
     *         <p>For <code>String</code>
     *             parameters that contain double quotes in the parameter value and are referenced in a document, edit the document in the parameter store and use <code>\"</code> to encode the
     *             double quotes. For example: <code>"value": "marketing\"development"</code>
     *         </p>
     */
    val content: String? = builder.content

    /**
     * <p> An optional field where you can specify a friendly name for the Systems Manager document. This
     *             value can differ for each version of the document. If you want to update this value, see <a>UpdateDocument</a>. </p>
     */
    val displayName: String? = builder.displayName

    /**
     * <p>The format of the document to create.</p>
     *          <p>The default document format is JSON.</p>
     */
    val documentFormat: DocumentFormat? = builder.documentFormat

    /**
     * <p>The type of document to create.</p>
     *          <note>
     *             <p>The <code>DeploymentStrategy</code> document type is an internal-use-only document type reserved for AppConfig.</p>
     *          </note>
     */
    val documentType: DocumentType? = builder.documentType

    /**
     * <p>A name for the Systems Manager document.</p>
     *          <p>You can't use the following strings as document name prefixes. These are reserved by AWS
     *             for use as document name prefixes: </p>
     *          <ul>
     *             <li>
     *                <p>
     *                   <code>aws-</code>
     *                </p>
     *             </li>
     *             <li>
     *                <p>
     *                   <code>amazon</code>
     *                </p>
     *             </li>
     *             <li>
     *                <p>
     *                   <code>amzn</code>
     *                </p>
     *             </li>
     *          </ul>
     */
    val name: String? = builder.name

    /**
     * <p>A list of <code>SSM</code> documents required by a document. This parameter is used
     *             exclusively by AppConfig. When a user creates an AppConfig configuration in an <code>SSM</code> document, the user must also specify a required document for validation purposes. In
     *             this case, an <code>ApplicationConfiguration</code> document requires an <code>ApplicationConfigurationSchema</code> document for validation purposes. For more information, see What is AppConfig? in the <i>AppConfig User
     *                 Guide</i>.</p>
     */
    val requires: List<DocumentRequires>? = builder.requires

    /**
     * <p>Optional metadata that you assign to a resource. You can specify a maximum of five tags for a document. Tags enable
     *             you to categorize a resource in different ways, such as by purpose, owner, or environment. For example, you could define a
     *             tag name as <code>Region</code> and a tag value as <code>us-east-2</code>. The tag name is required but the tag
     *             value is optional.</p>
     *          <p>You can specify a maximum of 50 tags for an Application Manager document -- five tags for the document, plus
     *             45 tags for associations. An association is created when you set up Systems Manager Inventory, State Manager, or a maintenance window.
     *             For more information, see Tagging SSM documents in
     *             the <i>AWS Systems Manager User Guide</i>.</p>
     */
    val tags: List<Tag>? = builder.tags

    /**
     * <p>Specify a target type to define the kinds of resources the document can run on. For
     *             example, to run a document on EC2 instances, specify the following value:
     *             <code>Type: Command</code>. If you specify a value of '/' the document can run on
     *             all types of resources. If you don't specify a value, the document can't run on any
     *             resources. For a list of valid resource types, see AWS resource and property types reference in the <i>AWS CloudFormation User Guide</i>.</p>
     */
    val targetType: String? = builder.targetType

    /**
     * <p>An optional field specifying the version of the artifact you are creating with the document. For example, "Release 12, Update 6". This value is unique across all versions of a document and can't be changed.</p>
     */
    val versionName: String? = builder.versionName

    /**
     * Entry point for building a request, e.g. CreateDocumentRequest { name = "MyDoc" }. The block
     * runs against a fresh Builder, so any property it leaves unset is null in the result.
     */
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, including the full content string. An unset
     * property appears as "null". Each entry ends with a comma except the last, which closes the
     * parenthesis, so a new property must go before versionName.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateDocumentRequest(")
        append("attachments=$attachments,")
        // Content is printed verbatim, so a large document makes this string as long as the
        // document itself.
        append("content=$content,")
        append("displayName=$displayName,")
        append("documentFormat=$documentFormat,")
        append("documentType=$documentType,")
        append("name=$name,")
        append("requires=$requires,")
        append("tags=$tags,")
        append("targetType=$targetType,")
        append("versionName=$versionName)")
    }

    /**
     * Uses the same ten properties as equals, so equal requests always hash alike; keep the two
     * lists in step. A null property contributes 0, and Int arithmetic wraps silently on overflow
     * rather than failing.
     */
    override fun hashCode(): kotlin.Int {
        var result = attachments?.hashCode() ?: 0
        // Each step multiplies the running total by 31 before adding the next term, so order
        // matters. Example: with only versionName set, to a value hashing to h, the result is h,
        // because the nine earlier terms are all 0. With only attachments set, to hash a, the
        // result is a multiplied by 31 nine times, wrapped to Int.
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (documentFormat?.hashCode() ?: 0)
        result = 31 * result + (documentType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (requires?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Structural equality over all ten properties, in the same order as hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class comparison makes an object of any other type unequal, even if it has
        // matching properties. A null argument is also unequal.
        if (other == null || this::class != other::class) return false

        // Cannot fail, because the class check above has already matched.
        other as aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest

        // Lists compare element by element in order, so the same attachments or tags in a
        // different order make two requests unequal.
        if (attachments != other.attachments) return false
        if (content != other.content) return false
        if (displayName != other.displayName) return false
        if (documentFormat != other.documentFormat) return false
        if (documentType != other.documentType) return false
        if (name != other.name) return false
        if (requires != other.requires) return false
        if (tags != other.tags) return false
        if (targetType != other.targetType) return false
        if (versionName != other.versionName) return false

        return true
    }

    /**
     * With the default empty block this returns a request equal to the receiver. Otherwise the
     * Builder starts from this request's values and the block overrides only what it assigns. The
     * receiver is unchanged because its properties are read-only.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest = Builder(this).apply(block).build()

    /**
     * Mutable staging area for a request. Every property defaults to null and build performs no
     * checks, so a request with no name or content can be built from it.
     */
    class Builder {
        /**
         * <p>A list of key and value pairs that describe attachments to a version of a document.</p>
         */
        var attachments: List<AttachmentsSource>? = null

        /**
         * <p>The content for the new SSM document in JSON or YAML format. We recommend storing the
         *             contents for your new document in an external JSON or YAML file and referencing that file
         *             in a command line argument.</p>
         *
         *         <p>The <code>Content</code> in a Systems Manager document can't contain the following characters:</p>
         *         <ul>
         *             <li>
         *                 <p>Smart quotes (")," (",")</p>
         *             </li>
         *             <li>
         *                 <p>Left or right double quotes</p>
         *             </li>
         *         </ul>
         *         <p>If you use the Systems Manager console to author documents, when you enter parameter values that use curly braces, such as <code>{<i>Parameter_Name</i>}</code>,
         *             Systems Manager automatically places quotes around those parameters for you. For example, if you enter <code>"param1": "{<i>Parameter_Name</i>}"</code>, Systems Manager saves the parameter in the document as
         *             <code>"param1": "\"{<i>Parameter_Name</i>}\""</code>. When you run commands
         *             that include this document, Systems Manager resolves the parameter as <code>"param1":
         * "\"<i>Actual_Value</i>\""</code>.</p>
         *         <p>If you use the Systems Manager console to author documents and you include double quotes within parameter
         *             values, your parameter values are automatically escaped and enclosed in another set of double quotes, as shown above.</p>
         *         <p>The Systems Manager parameter store only supports Standard parameter types, such as <code>String</code> and <code>StringList</code>, with the following restrictions: <code>String</code> parameters support double quotes within the value field-for example <code>"value": "a \" quote"</code>. However, <code>StringList</code> parameters do not support escaped double quotes within the value field.</p>
         *         <p>If you use the Systems Manager console to author documents  that reference parameters, your parameter values are automatically escaped and enclosed in another set of double quotes, as shown above.</p>
         *         <p>For <code>String</code>
         *             parameters that contain double quotes in the parameter value and are referenced in a document, edit the document in the parameter store and use <code>\"</code> to encode the
         *             double quotes. For example: <code>"value": "marketing\"development"</code>
         *         </p>
         */
        var content: String? = null

        /**
         * <p> An optional field where you can specify a friendly name for the Systems Manager document. This
         *             value can differ for each version of the document. If you want to update this value, see <a>UpdateDocument</a>. </p>
         */
        var displayName: String? = null

        /**
         * <p>The format of the document to create.</p>
         *          <p>The default document format is JSON.</p>
         */
        var documentFormat: DocumentFormat? = null

        /**
         * <p>The type of document to create.</p>
         *          <note>
         *             <p>The <code>DeploymentStrategy</code> document type is an internal-use-only document type reserved for AppConfig.</p>
         *          </note>
         */
        var documentType: DocumentType? = null

        /**
         * <p>A name for the Systems Manager document.</p>
         *          <p>You can't use the following strings as document name prefixes. These are reserved by AWS
         *             for use as document name prefixes: </p>
         *          <ul>
         *             <li>
         *                <p>
         *                   <code>aws-</code>
         *                </p>
         *             </li>
         *             <li>
         *                <p>
         *                   <code>amazon</code>
         *                </p>
         *             </li>
         *             <li>
         *                <p>
         *                   <code>amzn</code>
         *                </p>
         *             </li>
         *          </ul>
         */
        var name: String? = null

        /**
         * <p>A list of <code>SSM</code> documents required by a document. This parameter is used
         *             exclusively by AppConfig. When a user creates an AppConfig configuration in an <code>SSM</code> document, the user must also specify a required document for validation purposes. In
         *             this case, an <code>ApplicationConfiguration</code> document requires an <code>ApplicationConfigurationSchema</code> document for validation purposes. For more information, see What is AppConfig? in the <i>AppConfig User
         *                 Guide</i>.</p>
         */
        var requires: List<DocumentRequires>? = null

        /**
         * <p>Optional metadata that you assign to a resource. You can specify a maximum of five tags for a document. Tags enable
         *             you to categorize a resource in different ways, such as by purpose, owner, or environment. For example, you could define a
         *             tag name as <code>Region</code> and a tag value as <code>us-east-2</code>. The tag name is required but the tag
         *             value is optional.</p>
         *          <p>You can specify a maximum of 50 tags for an Application Manager document -- five tags for the document, plus
         *             45 tags for associations. An association is created when you set up Systems Manager Inventory, State Manager, or a maintenance window.
         *             For more information, see Tagging SSM documents in
         *             the <i>AWS Systems Manager User Guide</i>.</p>
         */
        var tags: List<Tag>? = null

        /**
         * <p>Specify a target type to define the kinds of resources the document can run on. For
         *             example, to run a document on EC2 instances, specify the following value:
         *             <code>Type: Command</code>. If you specify a value of '/' the document can run on
         *             all types of resources. If you don't specify a value, the document can't run on any
         *             resources. For a list of valid resource types, see AWS resource and property types reference in the <i>AWS CloudFormation User Guide</i>.</p>
         */
        var targetType: String? = null

        /**
         * <p>An optional field specifying the version of the artifact you are creating with the document. For example, "Release 12, Update 6". This value is unique across all versions of a document and can't be changed.</p>
         */
        var versionName: String? = null

        constructor()
        // Public inline functions such as copy may only call internal members marked
        // @PublishedApi. Removing the annotation here or on build stops copy from compiling.
        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest) : this() {
            // Seeds every property from an existing request for copy. A property added to the
            // class must be added here too, or copy would silently reset it to null.
            this.attachments = source.attachments
            this.content = source.content
            this.displayName = source.displayName
            this.documentFormat = source.documentFormat
            this.documentType = source.documentType
            this.name = source.name
            this.requires = source.requires
            this.tags = source.tags
            this.targetType = source.targetType
            this.versionName = source.versionName
        }

        // Reads the builder's current values into a new request. Reassigning a builder property
        // afterwards does not change requests already built, and the same builder may build again.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest = aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest(this)
    }
}
