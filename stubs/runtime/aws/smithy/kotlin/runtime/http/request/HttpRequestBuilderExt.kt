// Stand-in for the runtime: the URL block of a request builder.
package aws.smithy.kotlin.runtime.http.request

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
