/*
 * Each method builds a new view model on every call from the dependencies passed in and returns it
 * typed only as ViewModel. The last method wraps a map of providers, keyed by model class, in a
 * ViewModelFactory. The class and its methods are open, so a subclass can replace single
 * providers.
 */
package com.elterel.app.telritro.ui.viewModel

import androidx.lifecycle.ViewModel
import bimpayment.BimPaymentInteractor
import app.environment.EnvironmentProvider
import app.transactions.TransactionInteractor
import app.viewmodel.ViewModelFactory
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import com.elterel.app.telritro.domain.validation.ValidationChecker
import com.elterel.app.telritro.ui.account.PaymentsViewModel
import com.elterel.app.telritro.ui.login.SmsCodeViewModel
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountViewModel
import com.elterel.app.telritro.ui.order.checkout.OrderSummaryViewModel
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpViewModel
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.BimPaymentViewModel
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchPaymentValidationViewModel
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Builds the screens' view models, and the ViewModelFactory that hands them out by class. The
 * factories in app/viewmodel call these methods; the component keys their providers by the view
 * model class each one builds.
 */
@Module
open class ViewModelModule {

    /**
     * The five dependencies go to the constructor by position, so their order in the call must
     * follow the constructor's parameter order.
     */
    @Provides
    open fun provideAccount(
        dateTimeUtil: DateTimeHelper,
        accountInteractor: AccountManager,
        dataStore: ApplicationCache,
        validation: ValidationChecker,
        analytics: AnalyticsListener
    ): ViewModel = CreateAccountViewModel(dateTimeUtil, accountInteractor, dataStore, validation, analytics)

    /**
     * Builds BimPaymentViewModel; the environment provider and the saved payment store go in last.
     */
    @Provides
    open fun providePayment(
        analytics: AnalyticsListener,
        accountInteractor: AccountManager,
        bimPaymentInteractor: BimPaymentInteractor,
        environmentInteractor: EnvironmentProvider,
        savedPaymentInteractor: PaymentMethodStore
    ): ViewModel = BimPaymentViewModel(
        analytics, accountInteractor, bimPaymentInteractor, environmentInteractor, savedPaymentInteractor
    )

    /**
     * Builds AchPaymentValidationViewModel from analytics, the application cache, the saved
     * payment store and the Airship manager.
     */
    @Provides
    open fun provideDataStore(
        analytics: AnalyticsListener,
        dataStore: ApplicationCache,
        savedPaymentInteractor: PaymentMethodStore,
        uaHelper: AirshipManager
    ): ViewModel = AchPaymentValidationViewModel(analytics, dataStore, savedPaymentInteractor, uaHelper)

    /**
     * Builds RecentTransactionsViewModel from the transaction interactor alone.
     */
    @Provides
    open fun provideCart(transactions: TransactionInteractor, cart: CartRepository): ViewModel =
        RecentTransactionsViewModel(transactions)

    /**
     * The four providers from here take no arguments, so each model starts from its constructor's
     * defaults. The method names stand as they are; the model built is the one in the return
     * expression, for example provideHome builds PayAtThePumpViewModel.
     */
    @Provides
    open fun provideProfile(): ViewModel = PaymentsViewModel()

    @Provides
    open fun provideSession(): ViewModel = SmsCodeViewModel()

    @Provides
    open fun provideSettings(): ViewModel = OrderSummaryViewModel()

    @Provides
    open fun provideHome(): ViewModel = PayAtThePumpViewModel()

    @Provides
    open fun createViewModelFactory(
        providerMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelFactory = ViewModelFactory(providerMap)
}
