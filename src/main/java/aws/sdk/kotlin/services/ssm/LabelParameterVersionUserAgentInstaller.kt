/*
 * Configures the user-agent middleware when invoked, assigning the shared awsUserAgentMetadata as
 * its static metadata.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object LabelParameterVersionUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
