/*
 * Hands out a new UserMapper, which needs no dependencies, on each get. A single shared factory is
 * created by the holder class when create first touches it.
 */
package com.elterel.app.telritro.domain.account;

public final class AccountDefaultsFactory implements dagger.internal.Factory<UserMapper> {
  public static AccountDefaultsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMapper newInstance() {
    return new UserMapper();
  }

  @Override
  public UserMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AccountDefaultsFactory INSTANCE = new AccountDefaultsFactory();
  }
}
