/*
 * Wraps each request in a Dynatrace action named by its URL and tags the request so its web
 * request timing can be matched to that action. It reports the status code on success, or reports
 * the exception and rethrows it.
 */
package network

import android.util.Log
import com.dynatrace.android.agent.Dynatrace
import okhttp3.Interceptor
import okhttp3.Response

// Directly notifies Dynatrace of API calls from the app, for instrumenting user actions.
class DynatraceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()

        val action = Dynatrace.enterAction(url)
        val requestTag = action.getRequestTag()
        val webRequestTiming = Dynatrace.getWebRequestTiming(requestTag)
        val request = chain.request().newBuilder().addHeader(Dynatrace.getRequestTagHeader(), requestTag).build()

        action.reportValue("URL", url)
        webRequestTiming.startWebRequestTiming()

        try {
            val response = chain.proceed(request)
            action.reportValue("HTTP status code", response.code)
            return response
        } catch (e: Exception) {
            action.reportError("Exception", e)
            throw e
        } finally {
            webRequestTiming.stopWebRequestTiming()
            // leaveAction runs inside this log string in the finally block, so the action is
            // closed on success and on failure alike; removing the log line would leave actions
            // open.
            Log.d("Dynatrace", "Dynatrace leave action: $url, requestTag=$requestTag, status=${action.leaveAction()}")
        }
    }
}
