/*
 * Inspects each response after the rest of the chain has run. Non-2xx statuses become typed
 * exceptions, and on success it copies server-sent headers into the cache and stores. The event
 * notice is handled before any status check, so it is stored and announced even for failing
 * responses. The session token, payment providers, version limits and kitchen outage are updated
 * only for 2xx responses. Each throwing branch closes the response first to release its
 * connection.
 */
package network

import com.elterel.app.telritro.data.payment.PaymentProviderStore
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.exception.HttpClientException
import com.elterel.app.telritro.domain.exception.RedirectException
import com.elterel.app.telritro.domain.exception.ServerErrorException
import com.elterel.app.telritro.domain.exception.UnknownException
import eventbus.BusEvent
import eventbus.EventBus
import location.KitchenOutageStore
import okhttp3.Interceptor
import okhttp3.Response
import app.cache.version.VersionGate
import java.net.HttpURLConnection

/**
 * Custom [Interceptor] responsible for following processing on network response.
 *
 * `X-QT-SessionToken` : Save latest token.
 * `X-QT-PaymentProviders` : Save latest Payment Providers token.
 * `X-QT-EventNotice` : Save latest event notice message.
 * `X-QT-GlobalKitchenOutage` : Save latest kitchen outage status.
 * `X-QT-AndroidUnderVersionWarn` / `X-QT-AndroidUnderVersionStop` : Forwarded to the version interactor.
 * Any error returned has its corresponding exception.
 *
 * @property dataStore application cache that stores values
 * @property bus bridge between objects so the activities/fragments can interact
 */
class ResponseInterceptor(
    private val dataStore: ApplicationCache,
    private val bus: EventBus,
    private val versionInteractor: VersionGate,
    private val paymentProviderRepository: PaymentProviderStore,
    private val kitchenOutageInteractor: KitchenOutageStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        var message: String?

        if (response.headers.names().contains("X-QT-EventNotice")) {
            message = response.header("X-QT-EventNotice")
            message = message ?: ""
            dataStore.put("cache_event_notice_message", message)
            bus.post(BusEvent.X_QT_EVENT_NOTICE_RECEIVED)
        }

        // Only a 401 on a request that carried the session token counts as a lost session. A 401
        // from a password endpoint skips the bus event but still throws HttpClientException in the
        // 4xx branch below.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED &&
            request.headers.names().contains("X-QT-SessionToken") &&
            !isPasswordResponse(response)
        ) {
            bus.post(BusEvent.UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER)
            response.close()
            throw HttpClientException("${response.code}")
        }

        // A 307 without a non-blank X-QT-RedirectUri falls through to the range checks and ends as
        // UnknownException.
        if (response.code == HTTP_REDIRECTED && response.headers.names().contains("X-QT-RedirectUri")) {
            val redirectMessage = response.header("X-QT-RedirectUri")
            if (!redirectMessage.isNullOrBlank()) {
                val messageRedirectException = response.header("X-QT-RedirectUri") ?: ""
                response.close()
                throw RedirectException(messageRedirectException)
            }
        }

        if (response.code in 400..499) {
            response.close()
            throw HttpClientException("${response.code}")
        }
        if (response.code in 500..599) {
            response.close()
            throw ServerErrorException("${response.code}")
        }
        // Any code left outside 200..299 lands here; for example, a 302 throws UnknownException
        // carrying the status message.
        if (response.code !in 200..299) {
            response.close()
            throw UnknownException(response.message)
        }

        response.header("X-QT-SessionToken")?.let {
            dataStore.put("cache_oauth_token", it)
        }

        paymentProviderRepository.setAccessToken(response.header("X-QT-PaymentProviders"))

        versionInteractor.updateVersions(response.header("X-QT-AndroidUnderVersionWarn"), response.header("X-QT-AndroidUnderVersionStop"))
        // toBoolean is true only for "true" in any letter case, so "yes" gives false and an absent
        // header gives null.
        kitchenOutageInteractor.setKitchenOutage(response.header("X-QT-GlobalKitchenOutage")?.toBoolean())

        return response
    }

    /**
     * Matches by substring on the full URL of the request that produced the response.
     */
    private fun isPasswordResponse(
        response: Response
    ): Boolean =
        response.request.url.toString().let { it.contains("/v3/user/password") || it.contains("/v2/user/Mobile/password") }

    companion object {
        const val HTTP_REDIRECTED = 307
    }
}
