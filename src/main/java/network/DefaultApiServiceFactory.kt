/*
 * Supplies the interceptor chain for the API client that the base factory builds, and passes its
 * constructor dependencies through to the base class. OkHttp runs application interceptors in the
 * order they are added. The base class adds its logging interceptor after this list, so logging
 * sees the request only after these interceptors have rewritten it.
 */
package network

import com.squareup.moshi.Moshi
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.payment.PaymentProviderStore
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.CacheManager
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import app.environment.EnvironmentRepository
import eventbus.EventBus
import location.KitchenOutageStore
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import app.cache.version.VersionGate
import javax.inject.Inject

/**
 * Common service to handled all [Interceptor] in one place, and to generate the API for any REST request
 *
 * @param dateTimeUtil utility class to perform dates transformations.
 */
open class DefaultApiServiceFactory @Inject constructor(
    private val dateTimeUtil: DateTimeHelper,
    environmentRepository: EnvironmentRepository,
    private val paymentProviderRepository: PaymentProviderStore,
    moshi: Moshi,
    logLevel: HttpLoggingInterceptor.Level,
    dataStore: ApplicationCache,
    shelfUtil: CacheManager,
    app: App,
    bus: EventBus,
    analytics: AnalyticsListener,
    versionInteractor: VersionGate,
    kitchenOutageInteractor: KitchenOutageStore
) : ApiServiceFactory(
    environmentRepository,
    moshi,
    paymentProviderRepository,
    logLevel,
    dataStore,
    shelfUtil,
    app,
    bus,
    analytics,
    versionInteractor,
    kitchenOutageInteractor
) {

    /**
     * Order matters: HeadersInterceptor runs first, so the X-QT-SessionToken it adds is already on
     * the request that ResponseInterceptor checks when it decides whether a 401 means a lost
     * session.
     */
    override fun createInterceptors(): List<Interceptor> {
        return arrayListOf(
            HeadersInterceptor(createHeaders(), dataStore, dateTimeUtil),
            ResponseInterceptor(dataStore, bus, versionInteractor, paymentProviderRepository, kitchenOutageInteractor),
            NetworkAvailabilityInterceptor(app),
            DynatraceInterceptor(),
            EmptyBodyInterceptor()
        )
    }

    /**
     * The list stays empty, so HeadersInterceptor adds only its fixed headers and the cached token
     * and build-type headers.
     */
    private fun createHeaders(): List<NetworkHeader> {
        val headersToAdd = arrayListOf<NetworkHeader>()

        return headersToAdd
    }
}
