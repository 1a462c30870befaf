package network

import app.build.AppFlavor
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.DateTimeHelper
import org.threeten.bp.format.DateTimeFormatter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Custom [Interceptor] responsible for adding the following headers on all network requests.
 *
 * `X-QT-Date` : current date as ISO instant
 * `Content-Type` : application/json
 * `QT-Version-Info` : version info that can be used in server side.
 * `X-QT-SessionToken` : the cached session token, when there is one.
 * `QT-BuildType` : added when a build type is available.
 *
 * @property networkHeaders  headers passed by parameter to be add on every request.
 * @property dataStore application cache that stores values
 * @property dateTimeUtil utility class to retrieve time data
 */
class HeadersInterceptor(
    private val networkHeaders: List<NetworkHeader>,
    private val dataStore: ApplicationCache,
    private val dateTimeUtil: DateTimeHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a custom header with one of these names is
        // sent twice.
        val requestBuilder = chain
            .request()
            .newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("QT-Version-Info", "SampleApp-Android-3.32.1(240703.8980)")
            .addHeader("X-QT-Date", getFormattedCurrentDateTime())

        // Custom headers go after the fixed ones, in list order.
        for (header in networkHeaders) {
            requestBuilder.addHeader(header.getName(), header.getValue())
        }

        // Only sent once a token is cached. ResponseInterceptor treats a 401 as session expiry
        // only when this header was sent.
        dataStore.get("cache_oauth_token", String::class.java)?.let { savedToken ->
            requestBuilder.addHeader("X-QT-SessionToken", savedToken)
        }

        // Omitted entirely when no build type is available.
        AppFlavor.logLevel()?.let { buildType ->
            requestBuilder.addHeader("QT-BuildType", buildType.toString())
        }

        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }

    private fun getFormattedCurrentDateTime(): String =
        dateTimeUtil.getNowZonedDateTime().format(DateTimeFormatter.ISO_INSTANT)
}
