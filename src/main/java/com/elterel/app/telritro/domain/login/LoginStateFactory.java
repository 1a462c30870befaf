/*
 * Supplies a new LoginUseCaseImpl on each get() call, built from whatever the single stored
 * UserLoginRepository Provider returns at that moment. create() and newInstance() let callers
 * build the factory or the use case directly.
 */
package com.elterel.app.telritro.domain.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStateFactory implements Factory<LoginUseCaseImpl> {
  private final Provider<UserLoginRepository> repositoryProvider;

  public LoginStateFactory(Provider<UserLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginStateFactory create(Provider<UserLoginRepository> repositoryProvider) {
    return new LoginStateFactory(repositoryProvider);
  }

  public static LoginUseCaseImpl newInstance(UserLoginRepository repository) {
    return new LoginUseCaseImpl(repository);
  }
}
