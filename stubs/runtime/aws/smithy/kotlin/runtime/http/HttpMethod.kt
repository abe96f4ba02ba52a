// Stand-in for the runtime: the HTTP methods a request can use.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { GET, POST, PUT, DELETE }
