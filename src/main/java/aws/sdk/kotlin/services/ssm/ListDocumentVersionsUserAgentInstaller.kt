package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Reuses the package's shared metadata instead of building a separate value.
 */
internal object ListDocumentVersionsUserAgentInstaller : (UserAgent.Config) -> Unit {
  override fun invoke(install: UserAgent.Config) {
    install.staticMetadata = awsUserAgentMetadata
  }
}
