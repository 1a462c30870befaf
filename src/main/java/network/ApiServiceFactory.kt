package network

import com.squareup.moshi.Moshi
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.payment.PaymentProviderStore
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.CacheManager
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import app.environment.EnvironmentConfig
import app.environment.EnvironmentRepository
import eventbus.EventBus
import location.KitchenOutageStore
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.cache.version.VersionGate
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Base service to handled all [Interceptor] in one place, and to generate the API for any REST request
 *
 * @param moshi The common moshi instance.
 * @param dataStore the datastore to have values that can be retrieved by other classes
 * @param bus bridge to allow communication between components.
 * @param analytics to use for analytics events.
 * @param versionInteractor to get the version from the backend if it is supported or not.
 */
abstract class ApiServiceFactory(
    private val environmentRepository: EnvironmentRepository,
    private val moshi: Moshi,
    private val paymentProviderRepository: PaymentProviderStore,
    private val logLevel: HttpLoggingInterceptor.Level,
    val dataStore: ApplicationCache,
    private val shelfUtil: CacheManager,
    val app: App,
    val bus: EventBus,
    private val analytics: AnalyticsListener,
    val versionInteractor: VersionGate,
    val kitchenOutageInteractor: KitchenOutageStore
) {

    private fun <T> createServiceFor(
        service: Class<T>,
        environment: EnvironmentConfig,
        client: OkHttpClient,
        moshi: Moshi
    ): T {
        val retrofit = buildRetrofit(environment, client, moshi)
        return retrofit.create(service)
    }

    /**
     * Resolves the base URL for the provided payment [PaymentGateway].
     *
     * @param httpService the gateway qualifier requesting a URL.
     * @return the gateway-specific base URL.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun resolveBaseUrl(httpService: PaymentGateway): String = when (httpService) {
        // blockingFirst blocks the caller until the environment stream emits; an empty stream
        // makes it throw NoSuchElementException.
        PaymentGateway.PAYEEZY -> environmentRepository
            .observeEnvironment()
            .blockingGet()
            .payeezyEnvironment
            .getBaseUrl()
    }

    /**
     * Builds the OkHttp client used by [createPaymentService]; unlike the API client
     * it has no [HeadersInterceptor].
     */
    private fun buildPaymentClient(): OkHttpClient {
        // Fixed 60-second timeouts and no response cache, unlike the API client.
        return OkHttpClient
            .Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(logLevel))
            .addInterceptor(NetworkAvailabilityInterceptor(app))
            .addInterceptor(EmptyBodyInterceptor())
            .addInterceptor(ResponseInterceptor(dataStore, bus, versionInteractor, paymentProviderRepository, kitchenOutageInteractor))
            .addInterceptor(DynatraceInterceptor())
            .build()
    }

    /**
     * Retrofit rejects a base URL that does not end in "/".
     */
    private fun buildRetrofit(
        environment: EnvironmentConfig,
        client: OkHttpClient,
        moshi: Moshi
    ): Retrofit =
        Retrofit
            .Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(environment.baseUrl)
            .build()

    // Every service gets its own factory, so the one disk cache of a directory is shared by all.
    private val apiCache: Cache
        get() = synchronized(sharedCaches) {
            val cacheDir: File = app.cacheDir
            sharedCaches.getOrPut(cacheDir) {
                // 10 MiB, i.e. 10 × 1024 × 1024 = 10,485,760 bytes.
                val cacheSize: Long = 10 * 1024 * 1024
                Cache(cacheDir, cacheSize)
            }
        }

    private fun buildApiClient(): OkHttpClient {
        val cache = apiCache

        // Stored as a string; a missing or non-numeric value falls back to 60, e.g. "30" gives 30
        // seconds.
        val requestTimeoutSeconds =
            dataStore.get("cache_request_timeout_seconds", String::class.java)?.toLongOrNull() ?: 60L

        val client = OkHttpClient
            .Builder()
            .connectTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
            .cache(cache)
            .apply {
                // Subclass interceptors run in list order, outermost first.
                createInterceptors().forEach { addInterceptor(it) }
                // Added last, so it logs headers and bodies as changed by every interceptor above.
                addInterceptor(HttpLoggingInterceptor().setLevel(logLevel))
            }
            .build()

        return client
    }

    /**
     * Allow add new interceptors to be added to the pipeline chain.
     */
    protected abstract fun createInterceptors(): List<Interceptor>

    /**
     * Creates/generates a retrofit service.
     */
    fun <T> createService(service: Class<T>): T {
        // Blocks until the environment stream emits; an empty stream makes blockingFirst throw.
        @Suppress("BlockingMethodInNonBlockingContext")
        val environment = environmentRepository.observeEnvironment().blockingGet()
        // Each call builds a fresh client, so a changed cached timeout applies to services created
        // afterwards.
        val client = buildApiClient()
        return createServiceFor(service, environment, client, moshi)
    }

    /**
     * Creates a retrofit service configured for a specific payment [httpService] gateway.
     *
     * The returned client omits [HeadersInterceptor]; it uses the logging,
     * network availability, empty body, response and Dynatrace interceptors.
     *
     * @param service the Retrofit service interface class to proxy.
     * @param httpService the payment-gateway qualifier for base URL selection.
     * @return a Retrofit service instance for the given payment gateway.
     */
    fun <T> createPaymentService(service: Class<T>, httpService: PaymentGateway): T =
        Retrofit.Builder()
            .client(buildPaymentClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(resolveBaseUrl(httpService))
            .build()
            .create(service)

    private companion object {
        private val sharedCaches = HashMap<File, Cache>()
    }
}
