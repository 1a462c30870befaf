/*
 * Produces the account ViewModel by resolving five dependencies from their providers and passing
 * them in a fixed order to the module's provideAccount. The constructor and create only store the
 * module and providers, and nothing is resolved until get() is called. Each get() asks every
 * provider again, so whether instances repeat depends on how those providers are bound.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.DateTimeHelper;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.ValidationChecker;
import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<ViewModel> {
  /**
   * The module is the object whose provideAccount decides which ViewModel is returned; this class
   * only gathers the arguments for it.
   */
  private final ViewModelModule module;

  private final Provider<DateTimeHelper> dateTimeUtilProvider;

  private final Provider<AccountManager> accountInteractorProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  private final Provider<ValidationChecker> validationProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  public AccountViewModelFactory(ViewModelModule module,
      Provider<DateTimeHelper> dateTimeUtilProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<ValidationChecker> validationProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    this.module = module;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.validationProvider = validationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AccountViewModelFactory create(ViewModelModule module,
      Provider<DateTimeHelper> dateTimeUtilProvider,
      Provider<AccountManager> accountInteractorProvider,
      Provider<ApplicationCache> dataStoreProvider,
      Provider<ValidationChecker> validationProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    return new AccountViewModelFactory(module, dateTimeUtilProvider, accountInteractorProvider, dataStoreProvider, validationProvider, analyticsProvider);
  }

  public static ViewModel newInstance(ViewModelModule instance, DateTimeHelper dateTimeUtil,
      AccountManager accountInteractor, ApplicationCache dataStore,
      ValidationChecker validation, AnalyticsListener analytics) {
    // checkNotNullFromProvides throws a NullPointerException if provideAccount returns null, so a
    // null never leaves this factory as a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideAccount(dateTimeUtil, accountInteractor, dataStore, validation, analytics));
  }

  @Override
  public ViewModel get() {
    // Providers are asked left to right, in the same order as newInstance's parameters after the
    // module, so this line also fixes which dependency is resolved first.
    return newInstance(module, dateTimeUtilProvider.get(), accountInteractorProvider.get(), dataStoreProvider.get(), validationProvider.get(), analyticsProvider.get());
  }
}
