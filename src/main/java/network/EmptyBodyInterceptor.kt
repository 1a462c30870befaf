/*
 * For POST requests to the two matched hosts, sends "{}" as a JSON body when the original body is
 * missing or has no content. Every other request passes through unchanged.
 */
package network

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response

// Replaces a missing or empty POST body with "{}" for the listed hosts.
open class EmptyBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // The check uses contains on the host, so any host that has either string as a substring
        // qualifies.
        if (originalRequest.url.host.contains("10.0.2.2")
            || originalRequest.url.host.contains("api.staging.example")
        ) {
            when (originalRequest.method) {
                "POST" -> {
                    val body = originalRequest.body
                    body?.let {
                        val contentLength = body.contentLength()
                        // contentLength is -1 when the length is unknown, so such bodies are
                        // replaced too, while a 5-byte body is kept.
                        if (contentLength <= 0) {
                            requestBuilder.post("{}".toRequestBody("application/json".toMediaType()))
                        }
                    } ?: requestBuilder.post("{}".toRequestBody("application/json".toMediaType()))
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
