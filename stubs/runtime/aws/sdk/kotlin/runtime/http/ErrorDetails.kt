// Stand-in for the runtime: the code and message that a service error response carries.
package aws.sdk.kotlin.runtime.http

data class ErrorDetails(val code: String?, val message: String?)
