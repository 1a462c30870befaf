/*
 * Builds FuelGradeInteractor objects from an AccountDataSource, an ApplicationCache and a
 * LoginStatusChecker. The providers are stored at construction and resolved only when get runs.
 * The values then go through the static newInstance, which calls the FuelGradeInteractor
 * constructor in the order data source, cache, login checker. Every get produces a separate
 * FuelGradeInteractor because nothing here keeps the result.
 */
package com.elterel.app.telritro.domain.account;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;

public final class AccountSessionFactory implements dagger.internal.Factory<FuelGradeInteractor> {
  private final javax.inject.Provider<AccountDataSource> repositoryProvider;

  private final javax.inject.Provider<ApplicationCache> dataStoreProvider;

  private final javax.inject.Provider<LoginStatusChecker> loginInteractorProvider;

  public AccountSessionFactory(javax.inject.Provider<AccountDataSource> repositoryProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider,
      javax.inject.Provider<LoginStatusChecker> loginInteractorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  public static AccountSessionFactory create(javax.inject.Provider<AccountDataSource> repositoryProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider,
      javax.inject.Provider<LoginStatusChecker> loginInteractorProvider) {
    return new AccountSessionFactory(repositoryProvider, dataStoreProvider, loginInteractorProvider);
  }

  public static FuelGradeInteractor newInstance(AccountDataSource repository,
      ApplicationCache dataStore, LoginStatusChecker loginInteractor) {
    // Here the login checker comes last, unlike the AccountInteractor path, so any reordering has
    // to follow this constructor's own signature.
    return new FuelGradeInteractor(repository, dataStore, loginInteractor);
  }

  @Override
  public FuelGradeInteractor get() {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), loginInteractorProvider.get());
  }
}
