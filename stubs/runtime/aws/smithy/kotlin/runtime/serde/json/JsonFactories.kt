// Stand-in for the runtime: the one jackson-core factory that every JSON reader and writer here shares.
package aws.smithy.kotlin.runtime.serde.json

import com.fasterxml.jackson.core.JsonFactory

/** Thread-safe once configured, and costly to build, so it is made once. */
internal val jsonFactory: JsonFactory = JsonFactory()
