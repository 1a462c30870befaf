/*
 * Supplies AccountRepositoryImpl objects for dependency injection. The constructor and create()
 * only store four providers, so nothing is resolved until get() runs. get() then asks each
 * provider for a value and passes the four results to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready-made arguments, skipping the
 * providers.
 */
package com.elterel.app.telritro.data.account;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.account.UserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepositoryImpl> {
  private final Provider<AccountRepositoryImpl.AccountService> serviceProvider;

  private final Provider<ProgramOptInStore> loyaltyProgramInteractorProvider;

  private final Provider<UserMapper> userBuilderProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  /**
   * The providers are stored without null checks, so a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public AccountRepositoryFactory(
      Provider<AccountRepositoryImpl.AccountService> serviceProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<UserMapper> userBuilderProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.loyaltyProgramInteractorProvider = loyaltyProgramInteractorProvider;
    this.userBuilderProvider = userBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AccountRepositoryFactory create(
      Provider<AccountRepositoryImpl.AccountService> serviceProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<UserMapper> userBuilderProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new AccountRepositoryFactory(serviceProvider, loyaltyProgramInteractorProvider,
        userBuilderProvider, dataStoreProvider);
  }

  public static AccountRepositoryImpl newInstance(AccountRepositoryImpl.AccountService service,
      ProgramOptInStore loyaltyProgramInteractor, UserMapper userBuilder,
      ApplicationCache dataStore) {
    return new AccountRepositoryImpl(service, loyaltyProgramInteractor, userBuilder, dataStore);
  }

  /**
   * Builds a new repository on every call and keeps no reference to it, and the providers are
   * asked in constructor-parameter order. Whether the service, store, mapper or cache is shared
   * between calls depends only on what each provider hands back.
   */
  @Override
  public AccountRepositoryImpl get() {
    return newInstance(serviceProvider.get(), loyaltyProgramInteractorProvider.get(),
        userBuilderProvider.get(), dataStoreProvider.get());
  }
}
