/*
 * Singleton function object applied to a user-agent config, assigning awsUserAgentMetadata as its
 * static metadata.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListOpsItemRelatedItemsUserAgentInstaller : (UserAgent.Config) -> Unit {
  override fun invoke(config: UserAgent.Config) {
    config.staticMetadata = awsUserAgentMetadata
  }
}
