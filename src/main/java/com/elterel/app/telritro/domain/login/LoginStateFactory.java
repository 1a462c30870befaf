package com.elterel.app.telritro.domain.login;

import gl.d_2;

import nm.a_2;

/**
 * Produces a LoginUseCaseImpl from a single UserLoginRepository source.
 */
public final class LoginStateFactory implements d_2<LoginUseCaseImpl> {
  private final a_2<UserLoginRepository> repositoryProvider;

  public LoginStateFactory(a_2<UserLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks repositoryProvider on every call and always returns a new LoginUseCaseImpl.
   */
  @Override
  public LoginUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginStateFactory create(a_2<UserLoginRepository> repositoryProvider) {
    return new LoginStateFactory(repositoryProvider);
  }

  public static LoginUseCaseImpl newInstance(UserLoginRepository repository) {
    return new LoginUseCaseImpl(repository);
  }
}
