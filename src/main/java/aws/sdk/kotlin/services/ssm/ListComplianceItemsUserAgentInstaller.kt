/*
 * Singleton function object that, when invoked, replaces the user-agent config's static metadata
 * with awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListComplianceItemsUserAgentInstaller : (UserAgent.Config) -> Unit {
  override fun invoke(config: UserAgent.Config) {
    config.staticMetadata = awsUserAgentMetadata
  }
}
