/*
 * Assigns the package-level awsUserAgentMetadata to the static metadata of whichever user-agent
 * config it is handed.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribePatchPropertiesUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }

}
