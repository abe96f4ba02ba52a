package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeMaintenanceWindowsForTargetUserAgentConfig : (UserAgent.Config) -> kotlin.Unit {
    override fun invoke(install: UserAgent.Config) {
        // The object holds no state, so repeated installs give the same result.
        install.staticMetadata = awsUserAgentMetadata
    }
}
