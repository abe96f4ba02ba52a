/*
 * Models an immutable value that holds one optional sharing type string. The companion invoke
 * applies a configuration block to a fresh Builder and calls build, while copy seeds the Builder
 * from an existing instance first. The private constructor snapshots the Builder's field, so
 * changing the Builder afterward does not alter an object already built.
 */
package aws.sdk.kotlin.services.ssm.model

public class ResourceDataSyncDestinationDataSharing private constructor(builder: Builder) {
    /**
     *  The sharing data type.
     */
    public val destinationDataSharingType: kotlin.String? = builder.destinationDataSharingType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncDestinationDataSharing = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ResourceDataSyncDestinationDataSharing(")
        append("destinationDataSharingType=$destinationDataSharingType)")
    }

    public override fun hashCode(): kotlin.Int {
        // A null type hashes to 0, which matches equals treating two instances with null types as
        // equal.
        return destinationDataSharingType.hashCode()
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceDataSyncDestinationDataSharing

        if (destinationDataSharingType != other.destinationDataSharingType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceDataSyncDestinationDataSharing = Builder(this).apply(block).build()

    public class Builder {
        /**
         *  The sharing data type.
         */
        public var destinationDataSharingType: kotlin.String? = null

        public constructor()
        // Marked PublishedApi so the public inline copy can call this internal constructor from
        // callers' code.
        @PublishedApi
        internal constructor(source: ResourceDataSyncDestinationDataSharing) : this() {
            this.destinationDataSharingType = source.destinationDataSharingType
        }

        @PublishedApi
        internal fun build(): ResourceDataSyncDestinationDataSharing = ResourceDataSyncDestinationDataSharing(this)
    }
}
