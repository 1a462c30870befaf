/*
 * Binds RulesInteractor by running a RulesInteractorImpl, obtained from its provider, through
 * DomainModule.provideRules.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rules.RulesInteractor;
import rules.RulesInteractorImpl;

public final class RulesProvider implements Factory<RulesInteractor> {
  private final DomainModule module;

  /**
   * Separate from RulesServiceProvider, which binds RulesService from RulesServiceImpl through a
   * different module method.
   */
  private final Provider<RulesInteractorImpl> rulesInteractorProvider;

  public RulesProvider(DomainModule module, Provider<RulesInteractorImpl> rulesInteractorProvider) {
    this.module = module;
    this.rulesInteractorProvider = rulesInteractorProvider;
  }

  public static RulesProvider create(DomainModule module,
      Provider<RulesInteractorImpl> rulesInteractorProvider) {
    return new RulesProvider(module, rulesInteractorProvider);
  }

  public static RulesInteractor provide(DomainModule instance,
      RulesInteractorImpl rulesInteractor) {
    // A null from provideRules raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRules(rulesInteractor));
  }

  @Override
  public RulesInteractor get() {
    // Recomputed on every call, with no caching.
    return provide(module, rulesInteractorProvider.get());
  }
}
