/*
 * Tells Dagger which concrete class to hand out whenever code asks for one of the domain
 * interfaces. Nearly every method takes an implementation that Dagger builds itself and returns it
 * unchanged as the interface type, so the caller receives exactly that object. Three methods build
 * objects directly instead: the Places client, the VersionGateImpl and the ReceiverRegistrarImpl.
 * No method carries a scope annotation, so whether an instance is shared across injections is
 * decided by the bound classes themselves. Each return type may be bound only once in a component,
 * and adding a second provider for the same interface fails when the component is generated.
 */
package com.elterel.app.telritro.domain

import android.content.Context
import bimpayment.BimPaymentInteractor
import bimpayment.BimPaymentInteractor2
import biometric.BiometricLoginSource
import biometric.BiometricLoginStore
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.account.AccountInteractor
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.account.FuelGradeInteractor
import com.elterel.app.telritro.domain.account.FuelGradeProvider
import com.elterel.app.telritro.domain.account.ProgramOptInStore
import com.elterel.app.telritro.domain.account.ProgramOptInStoreImpl
import com.elterel.app.telritro.domain.app.ImagePreloader
import com.elterel.app.telritro.domain.app.ResourceImagePreloader
import com.elterel.app.telritro.domain.cart.CartInteractor
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.coupon.CouponInteractor
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.find.FavoriteStoreService
import com.elterel.app.telritro.domain.find.FindContract
import com.elterel.app.telritro.domain.find.FindFilterRepository
import com.elterel.app.telritro.domain.find.AmenityRepositoryImpl
import com.elterel.app.telritro.domain.find.LocationStorageProvider
import com.elterel.app.telritro.domain.find.NearbyStoreFinder
import com.elterel.app.telritro.domain.find.NearbyStoreRepository
import com.elterel.app.telritro.domain.find.PlaceSearchRepository
import com.elterel.app.telritro.domain.find.PlacesLocationSource
import com.elterel.app.telritro.domain.find.StoreDataSource
import com.elterel.app.telritro.domain.location.LocationService
import com.elterel.app.telritro.domain.location.LocationServiceImpl
import com.elterel.app.telritro.domain.location.LocationViewModelMapper
import com.elterel.app.telritro.domain.location.LocationViewModelMapperImpl
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractor
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractorImpl
import com.elterel.app.telritro.domain.login.AccountInteractor as LoginInteractor
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.login.LoginStatusInteractor
import com.elterel.app.telritro.domain.login.LoginUseCase
import com.elterel.app.telritro.domain.login.LoginUseCaseImpl
import com.elterel.app.telritro.domain.login.AccountInteractorImpl
import com.elterel.app.telritro.domain.menu.MenuInteractor
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.menu.detail.DefaultAvailabilityMapper
import com.elterel.app.telritro.domain.menu.detail.ItemDetailControlsProvider
import com.elterel.app.telritro.domain.menu.detail.ItemDetailService
import com.elterel.app.telritro.domain.menu.detail.MenuDetailSelector
import com.elterel.app.telritro.domain.menu.detail.MenuItemDetailInteractor
import com.elterel.app.telritro.domain.menu.detail.OptionDetailMapper
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner
import com.elterel.app.telritro.domain.offers.barcodeScanner.CameraBarcodeScanner
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepositoryImpl
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.payment.PaymentMethodsInteractor
import com.elterel.app.telritro.domain.payment.PaymentSubmitter
import com.elterel.app.telritro.domain.payment.PaymentTokenManager
import com.elterel.app.telritro.domain.payment.PaymentTokenSource
import com.elterel.app.telritro.domain.payment.TokenizedPaymentService
import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayWrapper
import com.elterel.app.telritro.domain.payment.googlePay.AciWrapper
import com.elterel.app.telritro.domain.payment.provider.PaymentFlowCoordinator
import com.elterel.app.telritro.domain.payment.provider.PaymentProviderResolver
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModelBuilderImpl
import com.elterel.app.telritro.domain.ratelimit.PaymentRateLimiter
import com.elterel.app.telritro.domain.ratelimit.RateLimiter
import com.elterel.app.telritro.domain.util.analytics.AnalyticsDispatcher
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker
import com.elterel.app.telritro.domain.util.analytics.DefaultUserPropertyReporter
import com.elterel.app.telritro.domain.util.messaging.sms.SmsCodeRetriever
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource
import com.elterel.app.telritro.domain.validation.FormInputBinder
import com.elterel.app.telritro.domain.validation.FormValidatorImpl
import com.elterel.app.telritro.domain.validation.ValidationChecker
import com.elterel.app.telritro.domain.validation.ValidationCheckerImpl
import deeplink.DeepLinkIntentResolver
import deeplink.DeepLinkParser
import deeplink.DeepLinkParserImpl
import deeplink.ViewIntentResolver
import dagger.Provides
import app.environment.EnvironmentProvider
import app.environment.EnvironmentProviderImpl
import settings.GlobalSettings
import location.KitchenOutageStore
import location.KitchenOutageStoreImpl
import location.MenuDataSource
import location.OrderMenuDataSource
import messaging.MessageFlow
import messaging.MessagingRepository
import messaging.TokenStore
import app.notification.NotificationHelper
import app.notification.NotificationSender
import app.offers.OfferRepository2
import app.offers.OfferRepositoryImpl
import rules.RulesInteractor
import rules.RulesInteractor2
import rules.RulesService
import rules.RulesService2
import settings.GlobalSettingsInteractor
import app.sms.SmsRetrieverHandler as SmsReceiverCallback
import receiver.ReceiverCallback
import receiver.ReceiverRegistrar
import receiver.ReceiverRegistrarImpl
import app.transactions.CartTransactions
import app.transactions.TransactionInteractor
import app.cache.version.VersionGate
import app.cache.version.VersionGateImpl

/**
 * This class defines the domain module used by the Dagger dependency injector.
 */
@dagger.Module
open class DomainModule {
    /**
     * Because this method has no scope, each injection point gets a new client from
     * Places.createClient. The Places SDK must be initialized before this runs, or createClient
     * throws. A Context binding must exist in the same component.
     */
    @Provides
    open fun providePlacesClient(
        context: Context
    ): PlacesClient {
        return Places.createClient(context)
    }

    /**
     * This AccountInteractor comes from domain.account. The login package's AccountInteractor is
     * imported as LoginInteractor and is bound separately in provideLogin, so the two must not be
     * confused when editing imports.
     */
    @Provides
    open fun provideAccount(accountInteractor: AccountInteractor): AccountManager {
        return accountInteractor
    }

    /**
     * Any class that injects FindFilterRepository receives the AmenityRepositoryImpl that Dagger
     * constructs. Replacing the implementation means changing only this parameter type.
     */
    @Provides
    open fun provideAmenity(amenityInteractor: AmenityRepositoryImpl): FindFilterRepository {
        return amenityInteractor
    }

    @Provides
    open fun providePayAtThePump(payAtThePumpInteractorImpl: PayAtThePumpInteractorImpl): PayAtThePumpInteractor {
        return payAtThePumpInteractorImpl
    }

    /**
     * Code that depends on AnalyticsListener gets the AnalyticsDispatcher instance. Whether every
     * listener injection sees the same dispatcher depends on AnalyticsDispatcher's own scope.
     */
    @Provides
    open fun provideAnalytics(analytics: AnalyticsDispatcher): AnalyticsListener {
        return analytics
    }

    /**
     * This reads app.getVersionCode() each time a VersionGate is requested and pairs it with the
     * ApplicationCache. Since VersionGateImpl is constructed here without a scope, every injection
     * gets a fresh gate. App and ApplicationCache must both be resolvable in the component.
     */
    @Provides
    open fun provideAppDataStore(app: App, dataStore: ApplicationCache): VersionGate {
        return VersionGateImpl(app.getVersionCode(), dataStore)
    }

    @Provides
    open fun provideBarcodeScanner(barcodeScannerInteractor: CameraBarcodeScanner): BarcodeScanner {
        return barcodeScannerInteractor
    }

    @Provides
    open fun provideBiometrics(biometricsUtil: BiometricLoginStore): BiometricLoginSource {
        return biometricsUtil
    }

    /**
     * Binds the class BimPaymentInteractor2 to the BimPaymentInteractor interface. Injecting
     * BimPaymentInteractor anywhere yields a BimPaymentInteractor2.
     */
    @Provides
    open fun provideBimPayment(bimPaymentInteractor: BimPaymentInteractor2): BimPaymentInteractor {
        return bimPaymentInteractor
    }

    @Provides
    open fun provideCart(cartInteractor: CartInteractor): CartRepository {
        return cartInteractor
    }

    @Provides
    open fun provideCoupon(couponInteractor: CouponInteractor): CouponRepository {
        return couponInteractor
    }

    @Provides
    open fun provideCreateAccount(createAccountInteractor: LoginUseCaseImpl): LoginUseCase {
        return createAccountInteractor
    }

    @Provides
    open fun provideDeepLinkIntent(deepLinkIntentFactory: ViewIntentResolver): DeepLinkIntentResolver {
        return deepLinkIntentFactory
    }

    /**
     * DeepLinkParser consumers get DeepLinkParserImpl. This works together with
     * provideDeepLinkIntent above, which supplies ViewIntentResolver for DeepLinkIntentResolver.
     */
    @Provides
    open fun provideDeepLinkParser(deepLinkParser: DeepLinkParserImpl): DeepLinkParser {
        return deepLinkParser
    }

    @Provides
    open fun provideEnvironment(environmentInteractor: EnvironmentProviderImpl): EnvironmentProvider {
        return environmentInteractor
    }

    /**
     * Requests for StoreDataSource are satisfied by FavoriteStoreService, not by
     * NearbyStoreFinder, which is bound to NearbyStoreRepository in provideStore.
     */
    @Provides
    open fun provideFavorite(favoriteInteractor: FavoriteStoreService): StoreDataSource {
        return favoriteInteractor
    }

    @Provides
    open fun provideFuelGrade(fuelGradeInteractor: FuelGradeInteractor): FuelGradeProvider {
        return fuelGradeInteractor
    }

    @Provides
    open fun provideGooglePay(wrapper: AciGooglePayWrapper): AciWrapper {
        return wrapper
    }

    @Provides
    open fun provideGlobalSettings(globalSettingsInteractor: GlobalSettingsInteractor): GlobalSettings {
        return globalSettingsInteractor
    }

    /**
     * RulesService resolves to RulesService2. RulesInteractor is bound the same way to
     * RulesInteractor2 in provideRules, so both rules abstractions point at their second
     * implementation class.
     */
    @Provides
    open fun provideRulesService(rulesService: RulesService2): RulesService {
        return rulesService
    }

    @Provides
    open fun provideLocation(interactor: LocationServiceImpl): LocationService {
        return interactor
    }

    @Provides
    open fun provideLoginCheck(checkLoginInteractor: LoginStatusInteractor): LoginStatusChecker {
        return checkLoginInteractor
    }

    /**
     * LoginInteractor is the alias for domain.login.AccountInteractor, and its implementation is
     * AccountInteractorImpl. This binding is unrelated to the AccountManager binding in
     * provideAccount.
     */
    @Provides
    open fun provideLogin(loginInteractor: AccountInteractorImpl): LoginInteractor {
        return loginInteractor
    }

    @Provides
    open fun provideLoyalty(loyaltyInteractor: ProgramOptInStoreImpl): ProgramOptInStore {
        return loyaltyInteractor
    }

    @Provides
    open fun provideMenu(menuInteractor: MenuInteractor): MenuService {
        return menuInteractor
    }

    @Provides
    open fun provideMenuItemDetail(menuItemDetailControlBuilder: OptionDetailMapper): MenuDetailSelector {
        return menuItemDetailControlBuilder
    }

    @Provides
    open fun provideMenuItemDetailInteractor(menuItemDetailInteractor: MenuItemDetailInteractor): ItemDetailService {
        return menuItemDetailInteractor
    }

    /**
     * MessagingRepository is bound to two interfaces here and in provideMessageService. A
     * MessageFlow and a TokenStore injected separately share one object only if
     * MessagingRepository itself is scoped.
     */
    @Provides
    open fun provideMessagePublisher(publisher: MessagingRepository): MessageFlow {
        return publisher
    }

    /**
     * This is the second binding of MessagingRepository, exposing it as TokenStore.
     */
    @Provides
    open fun provideMessageService(service: MessagingRepository): TokenStore {
        return service
    }

    @Provides
    open fun provideNotifications(notifications: NotificationHelper): NotificationSender {
        return notifications
    }

    /**
     * OfferRepository2 consumers receive OfferRepositoryImpl. The interface name carries the
     * suffix, not the implementation.
     */
    @Provides
    open fun provideOffer(offerInteractor: OfferRepositoryImpl): OfferRepository2 {
        return offerInteractor
    }

    @Provides
    open fun provideOfferPresentation(offerViewModelBuilder: OfferViewModelBuilderImpl): OfferItemMapper {
        return offerViewModelBuilder
    }

    @Provides
    open fun provideOrderHistory(orderHistoryInteractor: OrderHistoryRepositoryImpl): OrderHistoryRepository {
        return orderHistoryInteractor
    }

    /**
     * MenuDataSource resolves to OrderMenuDataSource. Both come from the location package, as does
     * KitchenOutageStore in provideOrderSource.
     */
    @Provides
    open fun provideOrder(orderInteractor: OrderMenuDataSource): MenuDataSource {
        return orderInteractor
    }

    /**
     * ItemDetailControlsProvider is satisfied by DefaultAvailabilityMapper. It sits alongside
     * MenuDetailSelector, which resolves to OptionDetailMapper, and ItemDetailService, which
     * resolves to MenuItemDetailInteractor, as the menu-detail bindings.
     */
    @Provides
    open fun provideOutOfStockOption(menuItemDetailOutOfStockOptionBuilder: DefaultAvailabilityMapper): ItemDetailControlsProvider {
        return menuItemDetailOutOfStockOptionBuilder
    }

    @Provides
    open fun provideOrderSource(interactor: KitchenOutageStoreImpl): KitchenOutageStore {
        return interactor
    }

    @Provides
    open fun providePayment(paymentInteractor: PaymentMethodsInteractor): PaymentMethodStore {
        return paymentInteractor
    }

    /**
     * PaymentSubmitter resolves to TokenizedPaymentService. Together with
     * providePaymentProviderHelper and providePaymentToken, this fixes which classes back the
     * three payment-provider interfaces.
     */
    @Provides
    open fun providePaymentProvider(paymentProviderFacade: TokenizedPaymentService): PaymentSubmitter {
        return paymentProviderFacade
    }

    @Provides
    open fun providePaymentProviderHelper(paymentProviderFacadeHelper: PaymentFlowCoordinator): PaymentProviderResolver {
        return paymentProviderFacadeHelper
    }

    /**
     * PaymentTokenSource consumers get PaymentTokenManager. Swapping the token implementation only
     * requires changing this parameter type.
     */
    @Provides
    open fun providePaymentToken(paymentTokenInterator: PaymentTokenManager): PaymentTokenSource {
        return paymentTokenInterator
    }

    /**
     * PlaceSearchRepository resolves to PlacesLocationSource. This binding is independent of the
     * PlacesClient supplied by providePlacesClient above.
     */
    @Provides
    open fun provideGooglePlaces(googlePlacesInteractor: PlacesLocationSource): PlaceSearchRepository {
        return googlePlacesInteractor
    }

    @Provides
    open fun provideResource(resourceInteractor: ResourceImagePreloader): ImagePreloader {
        return resourceInteractor
    }

    @Provides
    open fun provideRules(rulesInteractor: RulesInteractor2): RulesInteractor {
        return rulesInteractor
    }

    /**
     * FindContract is satisfied by LocationStorageProvider, the class Dagger builds for it.
     */
    @Provides
    open fun provideSearch(searchInteractor: LocationStorageProvider): FindContract {
        return searchInteractor
    }

    @Provides
    open fun provideSmsSource(smsInteractorImpl: SmsCodeRetriever): SmsSource {
        return smsInteractorImpl
    }

    /**
     * ReceiverRegistrarImpl is constructed by hand, with the component's Context and the callback
     * from provideSmsReceiverCallback. Because this method is unscoped, each injection gets a new
     * registrar.
     */
    @Provides
    open fun provideSmsReceiver(context: Context, receiverCallback: ReceiverCallback): ReceiverRegistrar {
        return ReceiverRegistrarImpl(context, receiverCallback)
    }

    /**
     * This closes the SMS chain. ReceiverCallback requests, including the one in
     * provideSmsReceiver, resolve to SmsRetrieverHandler, which is imported as
     * SmsReceiverCallback.
     */
    @Provides
    open fun provideSmsReceiverCallback(smsReceiverCallback: SmsReceiverCallback): ReceiverCallback {
        return smsReceiverCallback
    }

    @Provides
    open fun provideStore(storeInteractor: NearbyStoreFinder): NearbyStoreRepository {
        return storeInteractor
    }

    /**
     * This is the only provider not marked open, so a subclass of this module cannot override it
     * in Kotlin.
     */
    @Provides
    fun provideStoreLocation(storeLocationViewModelBuilder: LocationViewModelMapperImpl): LocationViewModelMapper {
        return storeLocationViewModelBuilder
    }

    /**
     * RateLimiter resolves to PaymentRateLimiter. Whether limits are shared across injection
     * points depends on PaymentRateLimiter's own scope.
     */
    @Provides
    open fun provideRateLimiter(rateLimiter: PaymentRateLimiter): RateLimiter {
        return rateLimiter
    }

    /**
     * TransactionInteractor consumers receive CartTransactions.
     */
    @Provides
    open fun provideTransaction(transactionInteractor: CartTransactions): TransactionInteractor {
        return transactionInteractor
    }

    @Provides
    open fun provideUserProperty(userPropertyInteractor: DefaultUserPropertyReporter): AnalyticsTracker {
        return userPropertyInteractor
    }

    /**
     * FormInputBinder resolves to FormValidatorImpl, while ValidationChecker below resolves to
     * ValidationCheckerImpl. These are two separate validation bindings.
     */
    @Provides
    open fun provideValidation(validation: FormValidatorImpl): FormInputBinder {
        return validation
    }

    @Provides
    open fun provideViewModelValidation(viewModelValidation: ValidationCheckerImpl): ValidationChecker {
        return viewModelValidation
    }
}
