package network

import com.elterel.app.telritro.App
import com.elterel.app.telritro.domain.exception.NetworkUnavailableException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that checks and fails if no Internet connectivity is available
 */
class NetworkAvailabilityInterceptor(
    private val app: App
) : Interceptor {

    /**
     * Intercept the request and throw [NetworkUnavailableException] if it's not possible to reach a remote server
     *
     * @param chain was the requests chain
     *
     * @return the response of the request allowed to go through the network
     *
     * @throws NetworkUnavailableException If there is no Internet connectivity.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before proceeding, so no request leaves the device while offline.
        val isConnected = app.isNetworkAvailable()

        if (!isConnected) {
            // Propagates through every outer interceptor to the caller instead of a network error.
            throw NetworkUnavailableException("No network detected")
        }

        val request = chain.request().newBuilder().build()
        return chain.proceed(request)
    }
}
