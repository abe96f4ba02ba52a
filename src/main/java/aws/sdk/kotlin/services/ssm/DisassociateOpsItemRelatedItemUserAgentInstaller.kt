/*
 * Sets the user-agent config's static metadata to the shared awsUserAgentMetadata value, replacing
 * anything assigned to it earlier.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DisassociateOpsItemRelatedItemUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }

}
