/*
 * Supplies CreateAccountRepositoryImpl objects to Dagger from six providers: the account service,
 * ProgramOptInStore, AnalyticsListener, App, UserMapper and ApplicationCache. create stores the
 * providers in a new factory, get reads one value from each in field order, and newInstance hands
 * them unchanged to the constructor.
 */
package com.elterel.app.telritro.data.login;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.account.UserMapper;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.data.util.ApplicationCache;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreateAccountRepositoryFactory
    implements Factory<CreateAccountRepositoryImpl> {
  private final Provider<CreateAccountRepositoryImpl.CreateAccountService> serviceProvider;

  private final Provider<ProgramOptInStore> loyaltyProgramInteractorProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  private final Provider<App> appProvider;

  private final Provider<UserMapper> userBuilderProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  /**
   * Only the provider references are kept; no provider is asked for a value until get runs, so
   * dependencies are not resolved while the object graph is being wired.
   */
  public CreateAccountRepositoryFactory(
      Provider<CreateAccountRepositoryImpl.CreateAccountService> serviceProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<App> appProvider,
      Provider<UserMapper> userBuilderProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.loyaltyProgramInteractorProvider = loyaltyProgramInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.userBuilderProvider = userBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * The six provider calls run left to right in argument order, once per call of this method, and
   * a new repository is built each time; a provider that throws stops construction before the
   * constructor is reached.
   */
  @Override
  public CreateAccountRepositoryImpl get() {
    return newInstance(
        serviceProvider.get(),
        loyaltyProgramInteractorProvider.get(),
        analyticsProvider.get(),
        appProvider.get(),
        userBuilderProvider.get(),
        dataStoreProvider.get());
  }

  public static CreateAccountRepositoryFactory create(
      Provider<CreateAccountRepositoryImpl.CreateAccountService> serviceProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<App> appProvider,
      Provider<UserMapper> userBuilderProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new CreateAccountRepositoryFactory(
        serviceProvider,
        loyaltyProgramInteractorProvider,
        analyticsProvider,
        appProvider,
        userBuilderProvider,
        dataStoreProvider);
  }

  /**
   * Argument order must match the CreateAccountRepositoryImpl constructor exactly; analytics sits
   * third, between the opt-in store and App, and is the one dependency LoginRepositoryFactory does
   * not take.
   */
  public static CreateAccountRepositoryImpl newInstance(
      CreateAccountRepositoryImpl.CreateAccountService service,
      ProgramOptInStore loyaltyProgramInteractor,
      AnalyticsListener analytics,
      App app,
      UserMapper userBuilder,
      ApplicationCache dataStore) {
    return new CreateAccountRepositoryImpl(
        service, loyaltyProgramInteractor, analytics, app, userBuilder, dataStore);
  }
}
