// Stand-in for the runtime: a format-specific fact about a field, such as its serial name.
package aws.smithy.kotlin.runtime.serde

interface FieldTrait
