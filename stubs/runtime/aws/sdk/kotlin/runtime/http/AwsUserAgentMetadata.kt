// Stand-in for the runtime: the static facts a client puts in its User-Agent header.
package aws.sdk.kotlin.runtime.http

class AwsUserAgentMetadata(val clientName: String, val clientVersion: String, val apiName: String) {
    /** E.g. "ssm-client/0.1.0 api/ssm java/17.0.15". */
    val userAgent: String
        get() = "$clientName/$clientVersion api/$apiName java/${System.getProperty("java.version")}"
}
