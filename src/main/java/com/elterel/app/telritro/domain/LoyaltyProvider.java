/*
 * Turns a ProgramOptInStoreImpl, drawn from its provider, into the ProgramOptInStore binding via
 * DomainModule.provideLoyalty.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.account.ProgramOptInStore;
import com.elterel.app.telritro.domain.account.ProgramOptInStoreImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoyaltyProvider implements Factory<ProgramOptInStore> {
  private final DomainModule module;

  /**
   * Resolved at get() time only; the constructor just keeps the reference.
   */
  private final Provider<ProgramOptInStoreImpl> loyaltyInteractorProvider;

  public LoyaltyProvider(DomainModule module,
      Provider<ProgramOptInStoreImpl> loyaltyInteractorProvider) {
    this.module = module;
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
  }

  public static LoyaltyProvider create(DomainModule module,
      Provider<ProgramOptInStoreImpl> loyaltyInteractorProvider) {
    return new LoyaltyProvider(module, loyaltyInteractorProvider);
  }

  public static ProgramOptInStore provide(DomainModule instance,
      ProgramOptInStoreImpl loyaltyInteractor) {
    // Callable directly with a ready ProgramOptInStoreImpl; a null from provideLoyalty throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyalty(loyaltyInteractor));
  }

  @Override
  public ProgramOptInStore get() {
    // No state is kept between calls, so every call repeats the lookup and the module call.
    return provide(module, loyaltyInteractorProvider.get());
  }
}
