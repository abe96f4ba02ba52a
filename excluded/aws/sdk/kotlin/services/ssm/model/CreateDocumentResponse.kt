/*
 * Holds the optional document description returned when a document is created, and can only be
 * built through its nested Builder. Callers pass a builder block to the companion invoke, or use
 * copy to seed a builder from an existing instance; build hands the builder to the private
 * constructor, which reads the field once. Equality, hashing and toString all depend on that
 * single field.
 */
package aws.sdk.kotlin.services.ssm.model

class CreateDocumentResponse private constructor(builder: Builder) {
    /**
     * <p>Information about the Systems Manager document.</p>
     */
    val documentDescription: DocumentDescription? = builder.documentDescription

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDocumentResponse(")
        append("documentDescription=$documentDescription)")
    }

    override fun hashCode(): kotlin.Int {
        // A null description hashes to 0, so two empty responses hash alike and compare equal.
        return documentDescription?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse

        if (documentDescription != other.documentDescription) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse = Builder(this).apply(block).build()

    class Builder {
        /**
         * <p>Information about the Systems Manager document.</p>
         */
        var documentDescription: DocumentDescription? = null

        constructor()
        @PublishedApi
        internal constructor(source: aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse) : this() {
            this.documentDescription = source.documentDescription
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse = aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse(this)

        // Replaces any existing description with one built from scratch instead of editing the
        // current one.
        inline fun documentDescription(block: DocumentDescription.Builder.() -> kotlin.Unit) {
            this.documentDescription = DocumentDescription(block)
        }
    }
}
