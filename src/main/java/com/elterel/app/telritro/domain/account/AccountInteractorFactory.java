/*
 * Builds AccountInteractor objects from a LoginStatusChecker, an AccountRepository and an
 * ApplicationCache. The constructor and create only store the providers. get resolves each
 * provider and passes the values to the static newInstance, which calls the AccountInteractor
 * constructor directly, so the argument order there must match that constructor. No instance is
 * cached, so each get yields a new AccountInteractor.
 */
package com.elterel.app.telritro.domain.account;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;

public final class AccountInteractorFactory implements dagger.internal.Factory<AccountInteractor> {
  private final javax.inject.Provider<LoginStatusChecker> loginInteractorProvider;

  private final javax.inject.Provider<AccountRepository> repositoryProvider;

  private final javax.inject.Provider<ApplicationCache> dataStoreProvider;

  public AccountInteractorFactory(javax.inject.Provider<LoginStatusChecker> loginInteractorProvider,
      javax.inject.Provider<AccountRepository> repositoryProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AccountInteractorFactory create(
      javax.inject.Provider<LoginStatusChecker> loginInteractorProvider,
      javax.inject.Provider<AccountRepository> repositoryProvider,
      javax.inject.Provider<ApplicationCache> dataStoreProvider) {
    return new AccountInteractorFactory(loginInteractorProvider, repositoryProvider, dataStoreProvider);
  }

  public static AccountInteractor newInstance(LoginStatusChecker loginInteractor,
      AccountRepository repository, ApplicationCache dataStore) {
    return new AccountInteractor(loginInteractor, repository, dataStore);
  }

  @Override
  public AccountInteractor get() {
    // Providers are resolved left to right in parameter order: the login checker first, then the
    // repository, then the cache.
    return newInstance(loginInteractorProvider.get(), repositoryProvider.get(), dataStoreProvider.get());
  }
}
