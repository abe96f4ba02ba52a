/*
 * Immutable key and value pair built through the companion invoke. Both parts are nullable and
 * default to null, so a Tag can be built with either, both or neither set.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * A key and value pair attached to a resource.
 */
class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    companion object {
        inline operator fun invoke(block: Tag.Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    class Builder {
        var key: String? = null
        var value: String? = null

        constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
