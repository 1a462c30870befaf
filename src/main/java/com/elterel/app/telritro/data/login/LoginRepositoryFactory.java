package com.elterel.app.telritro.data.login;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.account.UserMapper;
import com.elterel.app.telritro.data.util.ApplicationCache;

import nm.a_2;

import gl.d_2;

/**
 * Same shape as CreateAccountRepositoryFactory but without an analytics listener. Five sources
 * feed LoginRepositoryImpl.
 */
public final class LoginRepositoryFactory implements d_2<LoginRepositoryImpl> {
  private final a_2<LoginRepositoryImpl.LoginService> serviceProvider;

  private final a_2<ProgramOptInStore> loyaltyProgramInteractorProvider;

  private final a_2<App> appProvider;

  private final a_2<UserMapper> userBuilderProvider;

  private final a_2<ApplicationCache> dataStoreProvider;

  public LoginRepositoryFactory(
      a_2<LoginRepositoryImpl.LoginService> serviceProvider,
      a_2<ProgramOptInStore> loyaltyProgramInteractorProvider,
      a_2<App> appProvider,
      a_2<UserMapper> userBuilderProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.loyaltyProgramInteractorProvider = loyaltyProgramInteractorProvider;
    this.appProvider = appProvider;
    this.userBuilderProvider = userBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Each call returns a new LoginRepositoryImpl. The sources are read left to right, so a failure
   * in an earlier source skips the later ones.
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
      a_2<LoginRepositoryImpl.LoginService> serviceProvider,
      a_2<ProgramOptInStore> loyaltyProgramInteractorProvider,
      a_2<App> appProvider,
      a_2<UserMapper> userBuilderProvider,
      a_2<ApplicationCache> dataStoreProvider) {
    return new LoginRepositoryFactory(
        serviceProvider,
        loyaltyProgramInteractorProvider,
        appProvider,
        userBuilderProvider,
        dataStoreProvider);
  }

  /**
   * Parameters go to the constructor by position. ProgramOptInStore is second, App third and
   * ApplicationCache last.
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
