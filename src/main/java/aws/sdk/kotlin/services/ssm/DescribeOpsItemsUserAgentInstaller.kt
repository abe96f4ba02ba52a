/*
 * Overwrites the user-agent config's static metadata with the package-level awsUserAgentMetadata
 * value when invoked as an installer.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeOpsItemsUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }

}
