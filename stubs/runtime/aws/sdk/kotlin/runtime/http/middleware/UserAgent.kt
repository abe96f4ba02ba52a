// Stand-in for the runtime: sets the User-Agent header from the client's static metadata.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.operation.Feature

class UserAgent private constructor() {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    companion object : Feature<Config> {
        override fun create(configure: Config.() -> Unit): Feature.RequestStep {
            val metadata = requireNotNull(Config().apply(configure).staticMetadata) { "UserAgent needs staticMetadata" }
            // Sets only User-Agent, whereas the runtime's middleware also sets x-amz-user-agent.
            return Feature.RequestStep { _, request -> request.headers["User-Agent"] = metadata.userAgent }
        }
    }
}
