/*
 * Builds ProgramOptInStoreImpl objects by resolving a LoyaltyProgramRemote and an RxCacheShelf
 * from their providers and passing both to the constructor through the static newInstance. get
 * creates a new store on each call. Whether the remote or the shelf is shared depends on how those
 * providers are bound, not on this class.
 */
package com.elterel.app.telritro.domain.account;

import com.elterel.app.telritro.data.util.RxCacheShelf;

public final class AccountStateFactory implements dagger.internal.Factory<ProgramOptInStoreImpl> {
  private final javax.inject.Provider<LoyaltyProgramRemote> repositoryProvider;

  private final javax.inject.Provider<RxCacheShelf> shelfProvider;

  public AccountStateFactory(javax.inject.Provider<LoyaltyProgramRemote> repositoryProvider,
      javax.inject.Provider<RxCacheShelf> shelfProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shelfProvider = shelfProvider;
  }

  public static AccountStateFactory create(javax.inject.Provider<LoyaltyProgramRemote> repositoryProvider,
      javax.inject.Provider<RxCacheShelf> shelfProvider) {
    return new AccountStateFactory(repositoryProvider, shelfProvider);
  }

  public static ProgramOptInStoreImpl newInstance(LoyaltyProgramRemote repository,
      RxCacheShelf shelf) {
    return new ProgramOptInStoreImpl(repository, shelf);
  }

  @Override
  public ProgramOptInStoreImpl get() {
    // The remote is fetched before the shelf, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), shelfProvider.get());
  }
}
