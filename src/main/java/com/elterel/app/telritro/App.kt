/*
 * Runs process-wide startup for the app. The Dagger component is built while the object is
 * constructed; onCreate then starts the SDKs, injects its own fields, seeds stored defaults, and
 * wires lifecycle observers, analytics trackers, notification channels and Rx subscriptions. Order
 * matters: injection must come before any use of the lateinit fields, and the static bus must
 * exist before subscribeBus reads it. Long-lived subscriptions share one CompositeDisposable,
 * which other code reaches through getDisposables. Key/value data lives in Shelf stores over
 * filesDir; getAppInfo opens one on each call and getPreferences wraps it.
 */
package com.elterel.app.telritro

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ProcessLifecycleOwner
import app.telritro.com.telritro.R
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.CustomAppMonConfigurationBuilder
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.elterel.app.telritro.domain.observeOnScheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.facebook.FacebookSdk
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.ApplicationCacheImpl as DataStoreCacheImpl
import com.elterel.app.telritro.data.util.DistanceCalculator
import com.elterel.app.telritro.data.util.ShelfApplicationCache
import com.elterel.app.telritro.domain.RxUncaughtErrorHandler
import com.elterel.app.telritro.domain.app.ImagePreloader
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.util.analytics.AnalyticsDispatcher
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.util.analytics.BranchAnalyticsTracker
import com.elterel.app.telritro.domain.util.analytics.FacebookAnalyticsTracker
import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker2 as LocationAnalyticsTracker
import com.elterel.app.telritro.domain.util.analytics.UrbanAirshipAnalytics
import com.elterel.app.telritro.ui.lifecycle.AppLifecycleObserver
import com.elterel.app.telritro.ui.util.ActivityTracker
import com.elterel.app.telritro.ui.util.showError
import app.environment.EnvironmentProviderImpl
import app.environment.UrbanAirshipEnvironment
import app.errors.ErrorCode
import eventbus.BusEvent
import eventbus.EventBus
import settings.GlobalSettings
import app.cache.version.VersionGate
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import com.jakewharton.threetenabp.AndroidThreeTen
import io.branch.referral.Branch
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.quanotix.shelf.Shelf
import com.quanotix.shelf.serializer.GsonSerializer
import com.quanotix.shelf.storage.FileStorage

class App @Inject constructor() : Application() {
    private val dataStore by preferencesDataStore(name = "cache")

    init {
        // Publishes the object through App.instance as soon as the constructor runs, before
        // onCreate; reading instance any earlier throws UninitializedPropertyAccessException
        // because it is lateinit.
        instance = this
    }

    // region properties
    @Inject
    lateinit var analytics: AnalyticsListener

    @Inject
    lateinit var cartInteractor: CartRepository

    @Inject
    lateinit var couponInteractor: CouponRepository

    @Inject
    lateinit var environmentInteractor: EnvironmentProviderImpl

    @Inject
    lateinit var geoUtil: DistanceCalculator

    @Inject
    lateinit var globalSettingsInteractor: GlobalSettings

    @Inject
    lateinit var lifecycleListener: AppLifecycleObserver

    @Inject
    lateinit var loginInteractor: LoginStatusChecker

    @Inject
    lateinit var resourceInteractor: ImagePreloader

    @Inject
    lateinit var uaHelper: AirshipManager

    @Inject lateinit var versionInteractor: VersionGate

    /**
     * Built in the property initializer, so the Dagger graph exists during construction, before
     * onCreate runs; resetAppComponent replaces it.
     */
    var appComponent: AppComponent = createAppComponent()
    /**
     * Created with the object but only registered in registerLifecycleObservers, so activities
     * created before that call are not reported to it.
     */
    val appLifecycleCallbacks = ActivityTracker()
    /**
     * Holds every long-lived subscription started in onCreate; callers of getDisposables add
     * theirs here so that one dispose clears them all.
     */
    private val disposables = CompositeDisposable()
    // endregion

    // region app life cycle
    override fun onCreate() {
        super.onCreate()

        // Global RxJava error handler
        RxJavaPlugins.setErrorHandler(RxUncaughtErrorHandler())
        // Results of the schedulers transformers come back on the main thread, where views live.
        observeOnScheduler = AndroidSchedulers.mainThread()

        // Firebase, Facebook and ML Kit start from their content providers on a device; the host
        // may not run those, and these calls do nothing once the providers have run. ML Kit gets
        // the component registrars the barcode scanner needs, as its libraries' manifests list them.
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        MlKitContext.initializeIfNeeded(this, listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), BarcodeRegistrar()))
        // Enable crash reporting
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Runs before injection and seeding, so a token moved out of the cacheDir store is already
        // in the filesDir store that getAppInfo opens.
        migrateOauthToken()

        // Assigned before subscribeBus reads App.bus; the setter is private, so only this method
        // sets it.
        bus = EventBus()
        AndroidThreeTen.init(this)

        // Fills every @Inject field; each call below that touches those fields must stay after
        // this line.
        appComponent.inject(this)
        // Both seeding steps use the same three keys: this one goes through the Shelf from
        // getAppInfo, the next through getPreferences.
        seedDefaultPreferences()
        seedCacheDefaults()
        registerLifecycleObservers()
        subscribeGlobalSettings()
        cartInteractor.clearLocalCart()

        AndroidThreeTen.init(this)

        // Set up environment
        disposables.add(
            environmentInteractor.observeEnvironment().subscribe(
                { environment ->
                    // Initialize Dynatrace
                    startDynatrace(environment.dynatraceEnvironment)
                    // Together with startDynatrace above, these run again for every environment
                    // the stream emits, on whatever thread it emits on, because no scheduler is
                    // composed here. After an error, the error lambda logs the message (or empty
                    // text) under the QT9001 tag and Rx ends the subscription, so later
                    // environments are not applied.
                    initializeAirship(environment.uaEnvironment)
                    initializePlaces(environment.googlePlacesEnvironment.getKeyString())
                },
                { throwable ->
                    Log.e(ErrorCode.QT9001.toString(), throwable.message ?: "")
                }
            )
        )

        // Runs on every launch; on API 26 and above, creating a channel whose ID already exists
        // only updates its name and description.
        createNotificationChannels()
        Branch.getAutoInstance(this).enableFacebookAppLinkCheck()
        registerAnalyticsTrackers()
        versionInteractor.updateVersions(null, null)
        subscribeBus()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated process environments, so on a device these
        // subscriptions are not disposed here and last as long as the process.
        disposables.dispose()
    }
    // endregion

    private fun createAppComponent(): AppComponent {
        // Passes this Application into the graph; every call builds a new, separate component.
        return DaggerAppComponent.builder().application(this).build()
    }

    // region setup functions
    private fun registerLifecycleObservers() {
        // setup global app lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        // Needs couponInteractor, so this must stay after appComponent.inject.
        couponInteractor.sync()
        // Activities created before this registration are never reported to appLifecycleCallbacks.
        registerActivityLifecycleCallbacks(appLifecycleCallbacks)
    }

    private fun seedCacheDefaults() {
        val preferences = getPreferences()
        // Writes only when getPreferences returns the type imported as DataStoreCacheImpl; for any
        // other ApplicationCache, this method writes nothing.
        if (preferences is DataStoreCacheImpl) {
            // Each key is put only when exists returns false, so values already stored are left as
            // they are.
            if (!preferences.exists("cache_installId")) {
                preferences.put("cache_installId", UUID.randomUUID().toString())
            }
            if (!preferences.exists("cache_developmental_features_enabled")) {
                preferences.put("cache_developmental_features_enabled", false)
            }
            if (!preferences.exists("cache_fuel_grade")) {
                preferences.put("cache_fuel_grade", "7")
            }
        }
    }

    private fun startDynatrace(apiKey: String) {
        // Initialize Dynatrace
        val appInfo = applicationContext.packageManager
        // An unknown package name yields null, and applicationName then falls back to the text
        // (unknown).
        val applicationInfo = try {
            appInfo.getApplicationInfo(
                packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val applicationName =
            if (applicationInfo != null) appInfo.getApplicationLabel(applicationInfo) as String
            else "(unknown)"
        // The apiKey parameter receives environment.dynatraceEnvironment; crash reporting is
        // switched on in the same configuration.
        Dynatrace.startup(
            this,
            CustomAppMonConfigurationBuilder(applicationName, apiKey)
                .withCrashReporting(true)
                .buildConfiguration()
        )
    }

    /**
     * Called again for each emitted environment, with the key string taken from
     * googlePlacesEnvironment.
     */
    private fun initializePlaces(googleApiKey: String) {
        // Initialize Places
        Places.initializeWithNewPlacesApiEnabled(applicationContext, googleApiKey)
    }
    // endregion

    private fun seedDefaultPreferences() {
        // Uses the same filesDir store that getInstallId reads, so the install ID found there
        // comes from the key seeded here; each write is guarded by the condition on the same key,
        // and the ID is a random UUID string.
        val info = getAppInfo()

        // Set some defaults
        if (!info.b("cache_installId").b()) info.b("cache_installId").f(UUID.randomUUID().toString())
        if (!info.b("cache_developmental_features_enabled").b()) info.b("cache_developmental_features_enabled").f(java.lang.Boolean.FALSE)
        if (!info.b("cache_fuel_grade").b()) info.b("cache_fuel_grade").f("7")
    }

    private fun initializeAirship(urbanAirshipEnvironment: UrbanAirshipEnvironment) {
        // The config options and a callback are passed together. The callback receives the
        // UAirship instance, builds an AirshipNotificationProvider on the application context,
        // gives it the notification icon and the red color (resolved to an int through
        // ContextCompat), and passes the provider to the instance.
        UAirship.R(
            this,
            urbanAirshipEnvironment.getConfigOptions()
        ) { takeOff: UAirship ->
            val options = AirshipConfigOptions.e().Q()
            val mConfigurationNotificationFactory =
                AirshipNotificationProvider(applicationContext, options)
            mConfigurationNotificationFactory.m(R.drawable.ic_notification)
            mConfigurationNotificationFactory.l(
                ContextCompat.getColor(applicationContext, R.color.red)
            )

            takeOff.C().m0(true)
            takeOff.C().l0(mConfigurationNotificationFactory)
            takeOff.o().R(true)
        }
        // Runs right after UAirship.R returns, outside the callback, with 30 and TimeUnit.SECONDS
        // as its arguments.
        InAppAutomation.m0().N().K(30, TimeUnit.SECONDS)
    }

    private fun subscribeGlobalSettings() {
        // Loads the global settings once per process. Success needs no action; a failure is
        // reported as QT9003 with the last argument false.
        disposables.add(
            globalSettingsInteractor
                .load()
                .compose(
                    completableSchedulers()
                )
                .subscribe(
                    { }
                ) { t ->
                    showError(
                        ErrorCode.QT9003,
                        t,
                        false
                    )
                }
        )
    }

    /**
     * Because each preload's error is swallowed inside flatMapCompletable, the outer error handler
     * fires only if the bus stream itself fails. flatMapCompletable merges the inner completables,
     * so preloads from quickly repeated foreground returns may run at the same time.
     */
    private fun subscribeBus() {
        // Preload resources each time the app returns to the foreground
        disposables.add(
            bus.events()
                .filter { it == BusEvent.RETURNED_TO_FOREGROUND }
                .flatMapCompletable {
                    // A failed preload is reported and ends only itself, so later returns still preload.
                    resourceInteractor.preloadImages()
                        .doOnError { showError(ErrorCode.QT9005, it, false) }
                        .onErrorComplete()
                }
                .compose(completableSchedulers())
                .subscribe(
                    {},
                    { throwable ->
                        showError(
                            ErrorCode.QT9005,
                            throwable, false
                        )
                    }
                )
        )
    }

    private fun registerAnalyticsTrackers() {
        // Register any analytics trackers here
        AnalyticsDispatcher.addDelegates(arrayOf(
            BranchAnalyticsTracker(this),
            LocationAnalyticsTracker(this, geoUtil),
            FacebookAnalyticsTracker(this),
            UrbanAirshipAnalytics(this)
        ))
    }

    // region key/value storage
    private fun migrateOauthToken() {
        // The two stores are built the same way and differ only in directory: cacheDir, which the
        // system may clear, and filesDir, which getAppInfo also uses.
        // TimeUnit.MINUTES.toMillis(10) passes 600,000 milliseconds to each.
        val oldPrefs = Shelf(
            FileStorage(
                cacheDir,
                GsonSerializer(),
                TimeUnit.MINUTES.toMillis(10)
            )
        )
        val newPrefs = Shelf(
            FileStorage(
                filesDir,
                GsonSerializer(),
                TimeUnit.MINUTES.toMillis(10)
            )
        )
        // The move runs under the condition that checks the key in both stores. A null read skips
        // the write, but the final call on the old key runs either way.
        if (oldPrefs.b("cache_oauth_token")
            .b() && !newPrefs.b("cache_oauth_token")
            .b()
        ) {
            val oauthToken = oldPrefs.b("cache_oauth_token").c(String::class.java)
            if (oauthToken != null) newPrefs.b("cache_oauth_token").f(oauthToken)
            oldPrefs.b("cache_oauth_token").a()
        }
    }

    fun getInstallId(): String {
        // Reads from the filesDir store where seedDefaultPreferences writes the key; the !! throws
        // NullPointerException if no string is stored there.
        return getAppInfo().b("cache_installId").c(String::class.java)!!
    }

    fun getVersionCode(): Int {
        // Returns the integer versionCode from the package info, or 0, after printing the stack
        // trace, when the package manager cannot find this package.
        return try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Opens a new Shelf over filesDir on every call, so callers share the directory, not an
     * instance.
     */
    fun getAppInfo(): Shelf {
        return Shelf(
            FileStorage(
                filesDir,
                GsonSerializer(),
                TimeUnit.MINUTES.toMillis(10)
            )
        )
    }

    fun getPreferences(): ApplicationCache {
        // Wraps a fresh getAppInfo store, so this ApplicationCache and getAppInfo read and write
        // the same files.
        return ShelfApplicationCache(getAppInfo())
    }
    // endregion

    // region notifications
    private fun createNotificationChannels() {
        // Create channels that we'll use for notifications.

        // Create channel that we can use for notifications describing order status
        createOrdersNotificationChannel()

        // Create a second channel for offers related notifications
        createOffersNotificationChannel()

        // Create a third channel for account related notifications
        createAccountNotificationChannel()

        // Create a channel for Pay at the Pump notifications
        createPayAtThePumpNotificationChannel()
    }

    /**
     * NotificationChannel exists only from API 26, so on older versions each of these four methods
     * creates nothing.
     */
    private fun createOrdersNotificationChannel() {
        // Create the NotificationChannel that we'll use for notifications describing order status
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence =
                getString(R.string.orders_notification_channel_name)
            val description =
                getString(R.string.orders_notification_channel_desc)
            val importance = 1
            // Notifications must be posted with this exact ID string to land in this channel;
            // changing it registers a separate channel, and the old one stays on the device.
            val mChannel = NotificationChannel("orders_channel_id", name, importance)
            mChannel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun createOffersNotificationChannel() {
        // Create the NotificationChannel that we'll use for notifications related to offers
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence =
                getString(R.string.offers_notification_channel_name)
            val description =
                getString(R.string.offers_notification_channel_desc)
            val importance = 2
            // Offers get importance 2, between orders and account at 1 and pay at the pump at 3.
            val mChannel = NotificationChannel("offers_notification_channel", name, importance)
            mChannel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun createAccountNotificationChannel() {
        // Create the NotificationChannel that we'll use for notifications related to the account
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence =
                getString(R.string.account_notification_channel_name)
            val description =
                getString(R.string.account_notification_channel_desc)
            val importance = 1
            val mChannel = NotificationChannel("account_channel_id", name, importance)
            mChannel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun createPayAtThePumpNotificationChannel() {
        // Create the NotificationChannel that we'll use for PATP-related notifications
        if (Build.VERSION.SDK_INT >= 26) {
            val name: CharSequence = getString(R.string.patp_notification_channel_name)
            val description = getString(R.string.patp_notification_channel_desc)
            // The highest importance of the four channels created here.
            val importance = 3
            val mChannel = NotificationChannel("pay_at_the_pump_channel_id", name, importance)
            mChannel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
    // endregion

    // region network
    fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetwork
        // getNetworkCapabilities returns null when there is no active network, which the first
        // branch turns into false.
        val capabilities = cm.getNetworkCapabilities(activeNetwork)

        // Only the transport type is checked. A network on Wi-Fi, cellular, VPN or ethernet counts
        // as available even if it has no working internet; any other transport returns false.
        return when {
            // no active network connection
            capabilities == null -> false
            // connected to wifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            // connected to cellular
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            // connected through a VPN
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            // connected to a physical connection through an ethernet
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Shares the same CompositeDisposable that holds the onCreate subscriptions.
     */
    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    // endregion

    fun resetAppComponent() {
        // Only the field is replaced; objects already injected into this App still come from the
        // old component until inject is called again.
        appComponent = createAppComponent()
    }

    companion object {
        /**
         * Set in the init block, so it refers to the process's Application as soon as the
         * constructor has run.
         */
        lateinit var instance: App
            private set
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var bus: EventBus
            private set
    }
}
