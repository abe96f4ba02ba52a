// Stand-in for the runtime: the parts of a request's URL.
package aws.smithy.kotlin.runtime.http.request

class UrlBuilder {
    var scheme: String = "https"
    var host: String = ""
    var port: Int? = null
    var path: String = "/"

    override fun toString(): String = "$scheme://$host${port?.let { ":$it" } ?: ""}$path"
}
