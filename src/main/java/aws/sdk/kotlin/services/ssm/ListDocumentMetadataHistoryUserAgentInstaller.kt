/*
 * Singleton function object that, when invoked, overwrites the user-agent config's static metadata
 * with awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListDocumentMetadataHistoryUserAgentInstaller : (UserAgent.Config) -> Unit {
  override fun invoke(config: UserAgent.Config) {
    config.staticMetadata = awsUserAgentMetadata
  }
}
