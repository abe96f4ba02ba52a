/*
 * Overwrites the staticMetadata of the UserAgent config it receives with the shared
 * awsUserAgentMetadata value on each call.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetDeployablePatchSnapshotForInstanceUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(cfg: UserAgent.Config) {
        cfg.staticMetadata = awsUserAgentMetadata
    }
}
