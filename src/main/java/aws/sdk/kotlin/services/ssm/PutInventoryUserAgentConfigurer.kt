/*
 * Invoked as a function, it overwrites a UserAgent config's static metadata with
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutInventoryUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
