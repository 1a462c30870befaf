/*
 * Builds the ViewModel that the module's provideDataStore returns, giving it an analytics
 * listener, the application cache, the saved payment store and the AirshipManager. The four
 * providers stay unresolved until get(). Each get() resolves all four afresh and passes them
 * through the static newInstance, which callers can also use directly when they already hold the
 * dependencies.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataStoreViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AnalyticsListener> analyticsProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  private final Provider<PaymentMethodStore> savedPaymentInteractorProvider;

  private final Provider<AirshipManager> uaHelperProvider;

  public DataStoreViewModelFactory(ViewModelModule module,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<AirshipManager> uaHelperProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.savedPaymentInteractorProvider = savedPaymentInteractorProvider;
    this.uaHelperProvider = uaHelperProvider;
  }

  public static DataStoreViewModelFactory create(ViewModelModule module,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<PaymentMethodStore> savedPaymentInteractorProvider,
      Provider<AirshipManager> uaHelperProvider) {
    return new DataStoreViewModelFactory(module, analyticsProvider, dataStoreProvider, savedPaymentInteractorProvider, uaHelperProvider);
  }

  public static ViewModel newInstance(ViewModelModule instance,
      AnalyticsListener analytics, ApplicationCache dataStore,
      PaymentMethodStore savedPaymentInteractor, AirshipManager uaHelper) {
    // Throws a NullPointerException when provideDataStore yields null, so callers of get() always
    // receive a non-null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(analytics, dataStore, savedPaymentInteractor, uaHelper));
  }

  @Override
  public ViewModel get() {
    // The argument order (analytics, cache, payment store, AirshipManager) mirrors
    // provideDataStore's parameters, and newInstance puts the module first.
    return newInstance(module, analyticsProvider.get(), dataStoreProvider.get(), savedPaymentInteractorProvider.get(), uaHelperProvider.get());
  }
}
