/*
 * Supplies LoginRepositoryImpl objects to Dagger from five providers: the login service,
 * ProgramOptInStore, App, UserMapper and ApplicationCache. get resolves each provider once per
 * call and passes the values through newInstance to the constructor, so every result is a newly
 * built repository.
 */
package com.elterel.app.telritro.data.login;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.account.UserMapper;
import com.elterel.app.telritro.data.util.ApplicationCache;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginRepositoryFactory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginRepositoryImpl.LoginService> serviceProvider;

  private final Provider<ProgramOptInStore> loyaltyProgramInteractorProvider;

  private final Provider<App> appProvider;

  private final Provider<UserMapper> userBuilderProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  public LoginRepositoryFactory(
      Provider<LoginRepositoryImpl.LoginService> serviceProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<App> appProvider,
      Provider<UserMapper> userBuilderProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.loyaltyProgramInteractorProvider = loyaltyProgramInteractorProvider;
    this.appProvider = appProvider;
    this.userBuilderProvider = userBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Providers are read in parameter order, service first and ApplicationCache last; if one throws,
   * the later ones are not called and no repository is created.
   */
  @Override
  public LoginRepositoryImpl get() {
    return newInstance(
        serviceProvider.get(),
        loyaltyProgramInteractorProvider.get(),
        appProvider.get(),
        userBuilderProvider.get(),
        dataStoreProvider.get());
  }

  public static LoginRepositoryFactory create(
      Provider<LoginRepositoryImpl.LoginService> serviceProvider,
      Provider<ProgramOptInStore> loyaltyProgramInteractorProvider,
      Provider<App> appProvider,
      Provider<UserMapper> userBuilderProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new LoginRepositoryFactory(
        serviceProvider,
        loyaltyProgramInteractorProvider,
        appProvider,
        userBuilderProvider,
        dataStoreProvider);
  }

  /**
   * Lets code build a repository from values it already holds, without providers; the order
   * matches the constructor, so adding or reordering a constructor parameter needs the same change
   * here, in get and in create.
   */
  public static LoginRepositoryImpl newInstance(
      LoginRepositoryImpl.LoginService service,
      ProgramOptInStore loyaltyProgramInteractor,
      App app,
      UserMapper userBuilder,
      ApplicationCache dataStore) {
    return new LoginRepositoryImpl(
        service, loyaltyProgramInteractor, app, userBuilder, dataStore);
  }
}
