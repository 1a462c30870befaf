package com.elterel.app.telritro.domain.account;

import com.elterel.app.telritro.data.util.RxCacheShelf;

/**
 * Builds ProgramOptInStoreImpl straight through its constructor rather than a DomainModule method,
 * so no module is held.
 */
public final class AccountStateFactory implements gl.d_2<ProgramOptInStoreImpl> {
  private final nm.a_2<LoyaltyProgramRemote> repositoryProvider;

  private final nm.a_2<RxCacheShelf> shelfProvider;

  public AccountStateFactory(nm.a_2<LoyaltyProgramRemote> repositoryProvider,
      nm.a_2<RxCacheShelf> shelfProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shelfProvider = shelfProvider;
  }

  public static AccountStateFactory create(nm.a_2<LoyaltyProgramRemote> repositoryProvider,
      nm.a_2<RxCacheShelf> shelfProvider) {
    return new AccountStateFactory(repositoryProvider, shelfProvider);
  }

  public static ProgramOptInStoreImpl newInstance(LoyaltyProgramRemote repository,
      RxCacheShelf shelf) {
    return new ProgramOptInStoreImpl(repository, shelf);
  }

  @Override
  public ProgramOptInStoreImpl get() {
    return newInstance(repositoryProvider.get(), shelfProvider.get());
  }
}
