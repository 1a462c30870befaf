/*
 * Dagger module that tells the object graph how to satisfy the interfaces the data layer exposes.
 * Most methods take a concrete class that Dagger builds and return it typed as its interface, so
 * consumers only see the abstraction. A smaller group builds library objects directly, often from
 * the App instance in the graph: the JSON serializer, the location request and client, the image
 * request manager, the push SDK instance and the camera provider future. provideMoshi links two
 * request adapters and the Moshi built from them by assigning the finished instance back to each
 * adapter. None of these methods carries a scope annotation, so Dagger runs the method again for
 * each injection point.
 */
package com.elterel.app.telritro.data

import androidx.camera.lifecycle.ProcessCameraProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.gms.location.LocationRequest
import com.google.common.util.concurrent.ListenableFuture
import com.patloew.rxlocation.RxLocation
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.urbanairship.UAirship
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.account.AccountRepositoryImpl
import com.elterel.app.telritro.data.account.FuelGradeRepository
import com.elterel.app.telritro.data.account.LoyaltyProgramRepository
import com.elterel.app.telritro.data.cart.CartRepositoryImpl
import com.elterel.app.telritro.data.coupon.OfferRepository
import com.elterel.app.telritro.data.environment.AciProdConfig
import com.elterel.app.telritro.data.environment.AciTestConfig
import com.elterel.app.telritro.data.environment.EnvironmentRepositoryImpl
import com.elterel.app.telritro.data.environment.GooglePayProdConfig
import com.elterel.app.telritro.data.environment.GooglePayTestConfig
import com.elterel.app.telritro.data.environment.GooglePlacesConfig
import com.elterel.app.telritro.data.environment.PayeezyProdConfig
import com.elterel.app.telritro.data.environment.PayeezyTestConfig
import com.elterel.app.telritro.data.environment.UrbanAirshipProdConfig
import com.elterel.app.telritro.data.environment.UrbanAirshipTestConfig
import com.elterel.app.telritro.data.global.GlobalRepositoryImpl
import com.elterel.app.telritro.data.global.GlobalSettingsSource
import com.elterel.app.telritro.data.location.DefaultLocationDataSource
import com.elterel.app.telritro.data.location.LocationDataSource
import com.elterel.app.telritro.data.location.RxLocationProvider
import com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepository
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryImpl
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl
import com.elterel.app.telritro.data.login.LoginRepositoryImpl
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl
import com.elterel.app.telritro.data.menu.item.ItemProvider
import com.elterel.app.telritro.data.menu.item.ItemRepository
import com.elterel.app.telritro.data.order.OrderRepositoryImpl
import com.elterel.app.telritro.data.payment.AciPaymentRepository
import com.elterel.app.telritro.data.payment.CheckoutService
import com.elterel.app.telritro.data.payment.ConnectPaymentService
import com.elterel.app.telritro.data.payment.DateJsonAdapter
import com.elterel.app.telritro.data.payment.HmacPaymentSigner
import com.elterel.app.telritro.data.payment.JsonTypeAdapter
import com.elterel.app.telritro.data.payment.PayeezyRepository
import com.elterel.app.telritro.data.payment.PaymentApi
import com.elterel.app.telritro.data.payment.PaymentMarker
import com.elterel.app.telritro.data.payment.PaymentProviderRepository
import com.elterel.app.telritro.data.payment.PaymentProviderStore
import com.elterel.app.telritro.data.payment.PaymentMethodRepository
import com.elterel.app.telritro.data.payment.PaymentRepository
import com.elterel.app.telritro.data.payment.PaymentSigner
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository
import com.elterel.app.telritro.data.resources.ResourceRepository
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.data.urbanairship.UrbanAirshipManagerImpl
import com.elterel.app.telritro.data.util.AppInstallInfo
import com.elterel.app.telritro.data.util.AppInstallInfoImpl
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.BarcodeScannerSupport
import com.elterel.app.telritro.data.util.BarcodeScannerSupportImpl
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.data.util.DateTimeHelperImpl
import com.elterel.app.telritro.data.util.DistanceCalculator
import com.elterel.app.telritro.data.util.DistanceCalculatorImpl
import com.elterel.app.telritro.data.util.GlideImageLoader
import com.elterel.app.telritro.data.util.ImageLoader
import com.elterel.app.telritro.data.util.RxShared.ObservableSharer
import com.elterel.app.telritro.data.util.RxShared.OffersObservableSharer
import com.elterel.app.telritro.domain.account.AccountDataSource
import com.elterel.app.telritro.domain.account.AccountRepository
import com.elterel.app.telritro.domain.account.LoyaltyProgramRemote
import com.elterel.app.telritro.domain.cart.CartService
import com.elterel.app.telritro.domain.location.LocationRepository
import com.elterel.app.telritro.domain.location.LocationRepository2
import com.elterel.app.telritro.domain.login.LoginRepository
import com.elterel.app.telritro.domain.login.UserLoginRepository
import com.elterel.app.telritro.domain.menu.MenuRepository
import dagger.Module
import dagger.Provides
import com.quanotix.shelf.Shelf as AppInfo
import app.transactions.RecentTransactionRepository2
import ratelimit.RateLimitRepository
import ratelimit.RateLimiter
import app.environment.EnvironmentConfig
import app.environment.EnvironmentKey
import app.environment.EnvironmentRepository
import app.checkout.request.CheckoutRequestJsonAdapter
import app.checkout.request.EncryptedPaymentRequestJsonAdapter
import app.checkout.request.MoshiConsumer
import app.checkout.request.MoshiInjectable
import app.credentials.EncryptedPasswordStore
import app.credentials.PasswordStore
import app.features.DataStoreFeatureToggle
import app.features.FeatureToggle
import location.OrderRepository
import ui.CouponRepository
import io.reactivex.disposables.CompositeDisposable as AppDisposables
import java.util.concurrent.TimeUnit

@Module
class DataModule {

    /**
     * Pass-through bindings like this one work the same way: Dagger constructs the parameter type,
     * so it must be injectable, and the method returns that same object upcast. To swap an
     * implementation, change only the parameter type, as long as the new class still implements
     * the return type.
     */
    @Provides
    fun provideItemProvider(itemRepository: ItemRepository): ItemProvider {
        return itemRepository
    }

    @Provides
    fun provideImageLoader(glideUtilImpl: GlideImageLoader): ImageLoader {
        return glideUtilImpl
    }

    @Provides
    fun provideGlobalSettingsSource(globalRepository: GlobalRepositoryImpl): GlobalSettingsSource {
        return globalRepository
    }

    /**
     * Every FeatureToggle lookup is served by DataStoreFeatureToggle, whichever consumer asks.
     */
    @Provides
    fun provideFeatureToggle(featureFlagRepository: DataStoreFeatureToggle): FeatureToggle {
        return featureFlagRepository
    }

    @Provides
    fun provideDateTimeHelper(dateTimeUtilImpl: DateTimeHelperImpl): DateTimeHelper {
        return dateTimeUtilImpl
    }

    @Provides
    fun provideDistanceCalculator(geoLocationUtil: DistanceCalculatorImpl): DistanceCalculator {
        return geoLocationUtil
    }

    /**
     * Device position goes through LocationRepository, backed by RxLocationProvider, and store
     * location goes through LocationRepository2. These are separate keys, so injecting one never
     * yields the other's implementation.
     */
    @Provides
    fun provideLocationRepository(locationServiceRepository: RxLocationProvider): LocationRepository {
        return locationServiceRepository
    }

    @Provides
    fun provideStoreLocationRepository(storeLocationRepository: StoreLocationRepositoryImpl): LocationRepository2 {
        return storeLocationRepository
    }

    @Provides
    fun provideLoginRepository(loginRepository: LoginRepositoryImpl): LoginRepository {
        return loginRepository
    }

    @Provides
    fun provideMenuRepository(menuRepository: MenuRepositoryImpl): MenuRepository {
        return menuRepository
    }

    /**
     * The suffixed type is the one consumers inject. It is backed by the class without the suffix.
     */
    @Provides
    fun provideRecentTransactionRepository2(recentTransactionRepository: RecentTransactionRepository): RecentTransactionRepository2 {
        return recentTransactionRepository
    }

    @Provides
    fun provideLoyaltyProgramRemote(loyaltyRepository: LoyaltyProgramRepository): LoyaltyProgramRemote {
        return loyaltyRepository
    }

    @Provides
    fun provideOrderRepository(newOrderRepository: OrderRepositoryImpl): OrderRepository {
        return  newOrderRepository
    }

    /**
     * The payment abstractions bound here and below (provider store, method repository, marker,
     * signer and API) each come from a different concrete class.
     */
    @Provides
    fun providePaymentProviderStore(paymentProviderRepository: PaymentProviderRepository): PaymentProviderStore {
        return paymentProviderRepository
    }

    @Provides
    fun providePaymentMethodRepository(paymentRepository: PaymentRepository): PaymentMethodRepository {
        return paymentRepository
    }

    @Provides
    fun providePaymentMarker(payeezyRepository: PayeezyRepository): PaymentMarker {
        return payeezyRepository
    }

    /**
     * PaymentSigner resolves to HmacPaymentSigner in every environment. The environment configs
     * further down do not switch it.
     */
    @Provides
    fun providePaymentSigner(cryptoService: HmacPaymentSigner): PaymentSigner {
        return cryptoService
    }

    /**
     * DateJsonAdapter is created with a plain constructor call rather than through Dagger, so it
     * gets no injected dependencies. It is the dateAdapter that provideMoshi receives.
     */
    @Provides
    fun provideJsonTypeAdapter(): JsonTypeAdapter {
        return DateJsonAdapter()
    }

    /**
     * Moshi consults adapters in the order they are added. The two request adapters and the date
     * adapter therefore take precedence over FieldJsonAdapterFactory. KotlinJsonAdapterFactory is
     * added last as the reflective fallback for any Kotlin class that nothing earlier claims.
     */
    @Provides
    fun provideMoshi(
        finalizePaymentRequestAdapter: MoshiInjectable,
        pumpUnlockRequestAdapter: MoshiConsumer,
        dateAdapter: JsonTypeAdapter
    ): Moshi {
        val moshi = Moshi.Builder()
            .add(finalizePaymentRequestAdapter)
            .add(pumpUnlockRequestAdapter)
            .add(dateAdapter)
            .add(FieldJsonAdapterFactory())
            .add(KotlinJsonAdapterFactory())
            .build()
        // Hand the built instance back to the request adapters.
        finalizePaymentRequestAdapter.moshi = moshi
        // The adapters are constructed before Moshi exists, and Moshi cannot be built without
        // them, so the instance is assigned only after build(). Both assignments run before the
        // return, so any caller receiving this Moshi gets adapters that already hold it.
        pumpUnlockRequestAdapter.moshi = moshi
        return moshi
    }

    @Provides
    fun providePaymentApi(aciRepository: AciPaymentRepository): PaymentApi {
        return aciRepository
    }

    @Provides
    fun providePayAtThePumpRepository(payAtThePumpRepositoryImpl: PayAtThePumpRepositoryImpl): PayAtThePumpRepository {
        return payAtThePumpRepositoryImpl
    }

    /**
     * The request is built anew on every injection, so changing priority or interval here affects
     * all consumers that inject LocationRequest.
     */
    @Provides
    fun provideLocationRequest(): LocationRequest {
        // High accuracy with a 5000 ms interval asks for a fix about every 5 seconds. The interval
        // is a desired rate, and updates can still arrive faster or slower.
        return LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(5000);
    }

    @Provides
    fun provideRxLocation(app: App): RxLocation {
        val rxLocation = RxLocation(app)
        // A location request through this client that emits nothing within 15 seconds ends with a
        // timeout error instead of waiting indefinitely.
        rxLocation.setDefaultTimeout(15, TimeUnit.SECONDS)
        return rxLocation
    }

    @Provides
    fun provideGlideRequestManager(app: App): RequestManager {
        // Using the application context ties the request manager to the app's lifetime. Loads
        // started through it are not paused or cleared when an activity or fragment stops.
        return Glide.with(app.applicationContext)
    }

    @Provides
    fun provideAccountRepository(accountRepositoryImpl: AccountRepositoryImpl): AccountRepository {
        return accountRepositoryImpl
    }

    @Provides
    fun provideCheckoutService(ackSdkRepository: ConnectPaymentService): CheckoutService {
        return ackSdkRepository
    }

    @Provides
    fun provideAirshipManager(uaHelper: UrbanAirshipManagerImpl): AirshipManager {
        return uaHelper
    }

    @Provides
    fun provideUAirship(): UAirship {
        // Returns the SDK's process-wide instance instead of constructing one, so it relies on the
        // SDK having been started before anything injects UAirship.
        return UAirship.shared()
    }

    @Provides
    fun provideLocationDataSource(locationStorage: DefaultLocationDataSource): LocationDataSource {
        return locationStorage
    }

    @Provides
    fun provideApplicationCache(app: App): ApplicationCache {
        // The cache is whatever App exposes through getPreferences, so its lifetime and sharing
        // are decided by App, not by this module.
        return app.getPreferences()
    }

    @Provides
    fun provideAppDisposables(app: App): AppDisposables {
        // The container comes from App, not from Dagger. If App returns one shared instance,
        // clearing or disposing it cancels subscriptions held by every class that injected it.
        return app.getDisposables()
    }

    @Provides
    fun provideBarcodeScannerSupport(barcodeScannerRepository: BarcodeScannerSupportImpl): BarcodeScannerSupport {
        return barcodeScannerRepository
    }

    /**
     * CartService consumers receive CartRepositoryImpl directly.
     */
    @Provides
    fun provideCartService(cartRepositoryImpl: CartRepositoryImpl): CartService {
        return cartRepositoryImpl
    }

    @Provides
    fun provideAccountDataSource(fuelGradeRepository: FuelGradeRepository): AccountDataSource {
        return fuelGradeRepository
    }

    /**
     * Coupons are read through OfferRepository, and offers shared between screens go through
     * OffersObservableSharer just below.
     */
    @Provides
    fun provideCouponRepository(offerRepository: OfferRepository): CouponRepository {
        return offerRepository
    }

    @Provides
    fun provideObservableSharer(rxSharedImpl: OffersObservableSharer): ObservableSharer {
        return rxSharedImpl
    }

    @Provides
    fun provideUserLoginRepository(createAccountRepository: CreateAccountRepositoryImpl): UserLoginRepository {
        return createAccountRepository
    }

    /**
     * The aliased type is returned exactly as App provides it, with no wrapping by this module.
     */
    @Provides
    fun provideAppInfo(app: App): AppInfo {
        return app.getAppInfo()
    }

    /**
     * Every injection of List<String> receives its own new, empty ArrayList exposed as a read-only
     * List. The generic argument makes this a separate key from the List<EnvironmentConfig>
     * binding below.
     */
    @Provides
    fun provideStringList(): List<String> = ArrayList<String>()

    @Provides
    fun provideAppInstallInfo(deviceUtil: AppInstallInfoImpl): AppInstallInfo {
        return deviceUtil
    }

    @Provides
    fun provideEnvironmentRepository(environmentRepository: EnvironmentRepositoryImpl): EnvironmentRepository {
        return environmentRepository
    }

    @Provides
    fun provideResourceRepository(resourceRepository: ResourceRepositoryImpl): ResourceRepository {
        return resourceRepository
    }

    /**
     * Builds seven configs, one for each EnvironmentKey used here, in a fixed order. Each pairs a
     * display name and base URL with test or production settings for card payment, checkout,
     * Google Pay and push, plus a monitoring endpoint, a places config and a purchase link. Only
     * the DR and Prod entries use the production settings classes. Only the Prod entry uses a
     * purchase link that differs from the others.
     */
    @Provides
    fun provideEnvironmentConfigs(): List<EnvironmentConfig> {
        // The property is read on each call, so a value set at runtime applies the next time the
        // list is provided. It affects only the P2_DEV_LOCAL entry. When the property is absent,
        // that entry falls back to a fixed loopback base URL and a default-constructed
        // PayeezyTestConfig. When it holds a host such as a LAN address, that same string becomes
        // both the base URL and the PayeezyTestConfig argument.
        val localBaseUrl: String? = System.getProperty(EnvironmentRepositoryImpl.LOCAL_BASE_URL_PROPERTY)
        return arrayListOf<EnvironmentConfig>(
            EnvironmentConfig(
                EnvironmentKey.P2_DEV,
                "Agency Dev",
                "http://devmobile.agency.example:8080/",
                PayeezyTestConfig(),
                AciTestConfig(),
                GooglePayTestConfig(),
                UrbanAirshipTestConfig(),
                "https://mobappdev.fuelstore.example/dynaTraceMonitor",
                GooglePlacesConfig(),
                "https://buydirect-cert.bimnetworks.com/?partnerid=TEST_PARTNER_ID",
            ),

            EnvironmentConfig(
                EnvironmentKey.P2_DEV_LOCAL,
                "Agency Dev Local",
                localBaseUrl ?: "http://127.0.0.1:8001/",
                localBaseUrl?.let { PayeezyTestConfig(it) } ?: PayeezyTestConfig(),
                AciTestConfig(),
                GooglePayTestConfig(),
                UrbanAirshipTestConfig(),
                "https://mobappdev.fuelstore.example/dynaTraceMonitor",
                GooglePlacesConfig(),
                "https://buydirect-cert.bimnetworks.com/?partnerid=TEST_PARTNER_ID",
            ),

            EnvironmentConfig(
                EnvironmentKey.QT_DR,
                "Store DR",
                "https://mobappdr.fuelstore.example/",
                PayeezyProdConfig(),
                AciProdConfig(),
                GooglePayProdConfig(),
                UrbanAirshipProdConfig(),
                "https://mobappdr.fuelstore.example/dynaTraceMonitor",
                GooglePlacesConfig(),
                "https://buydirect-cert.bimnetworks.com/?partnerid=TEST_PARTNER_ID",
            ),
            EnvironmentConfig(
                EnvironmentKey.QT_DEV,
                "Store Dev",
                "https://mobappdev.fuelstore.example/",
                PayeezyTestConfig(),
                AciTestConfig(),
                GooglePayTestConfig(),
                UrbanAirshipTestConfig(),
                "https://mobappdev.fuelstore.example/dynaTraceMonitor",
                GooglePlacesConfig(),
                "https://buydirect-cert.bimnetworks.com/?partnerid=TEST_PARTNER_ID",
            ),
            EnvironmentConfig(
                EnvironmentKey.QT_TEST,
                "Store Test",
                "https://mobapptest.fuelstore.example/",
                PayeezyTestConfig(),
                AciTestConfig(),
                GooglePayTestConfig(),
                UrbanAirshipTestConfig(),
                "https://mobapptest.fuelstore.example/dynaTraceMonitor",
                GooglePlacesConfig(),
                "https://buydirect-cert.bimnetworks.com/?partnerid=TEST_PARTNER_ID",
            ),
            EnvironmentConfig(
                EnvironmentKey.QT_STAGE,
                "Store Stage",
                "https://mobappstg.fuelstore.example/",
                PayeezyTestConfig(),
                AciTestConfig(),
                GooglePayTestConfig(),
                UrbanAirshipTestConfig(),
                "https://mobappstg.fuelstore.example/dynaTraceMonitor",
                GooglePlacesConfig(),
                "https://buydirect-cert.bimnetworks.com/?partnerid=TEST_PARTNER_ID",
            ),
            EnvironmentConfig(
                EnvironmentKey.QT_PROD,
                "Store Prod",
                "https://mobapp.fuelstore.example/",
                PayeezyProdConfig(),
                AciProdConfig(),
                GooglePayProdConfig(),
                UrbanAirshipProdConfig(),
                "https://mobapp.fuelstore.example/dynaTraceMonitor",
                GooglePlacesConfig(),
                "https://buydirect.bimnetworks.com/?partnerId=PROD_PARTNER_ID",
            )
        )
    }

    /**
     * This method is unscoped, so each provideMoshi call gets a fresh adapter. Assigning moshi
     * there never overwrites the instance held by an adapter that belongs to another Moshi.
     */
    @Provides
    fun provideMoshiInjectable(): MoshiInjectable {
        return CheckoutRequestJsonAdapter()
    }

    /**
     * The moshi property of this adapter is filled in by provideMoshi, not here. A MoshiConsumer
     * injected directly elsewhere is a separate instance that provideMoshi never touched.
     */
    @Provides
    fun provideMoshiConsumer(): MoshiConsumer {
        return EncryptedPaymentRequestJsonAdapter()
    }

    /**
     * RateLimiter is backed by RateLimitRepository, so that repository type is the one Dagger must
     * be able to build.
     */
    @Provides
    fun provideRateLimiter(rateLimitRepository: RateLimitRepository): RateLimiter {
        return rateLimitRepository
    }

    @Provides
    fun provideCameraProviderFuture(app: App) : ListenableFuture<ProcessCameraProvider> {
        // getInstance starts provider initialization and returns immediately. Callers must wait on
        // the future or add a listener before using the ProcessCameraProvider. Passing the
        // application context keeps the provider from holding onto an activity.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(app.applicationContext)
        return cameraProviderFuture
    }

    /**
     * Every PasswordStore injection is served by EncryptedPasswordStore, so reads and writes of
     * stored passwords go through that class.
     */
    @Provides
    fun providePasswordStore(securePreferences: EncryptedPasswordStore): PasswordStore {
        return securePreferences
    }
}
