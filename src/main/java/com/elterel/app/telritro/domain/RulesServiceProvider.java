/*
 * Supplies RulesService by passing a RulesServiceImpl from its provider to
 * DomainModule.provideRulesService.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rules.RulesService;
import rules.RulesServiceImpl;

public final class RulesServiceProvider implements Factory<RulesService> {
  private final DomainModule module;

  /**
   * Consulted lazily, once per get(), never during construction.
   */
  private final Provider<RulesServiceImpl> rulesServiceProvider;

  public RulesServiceProvider(DomainModule module,
      Provider<RulesServiceImpl> rulesServiceProvider) {
    this.module = module;
    this.rulesServiceProvider = rulesServiceProvider;
  }

  public static RulesServiceProvider create(DomainModule module,
      Provider<RulesServiceImpl> rulesServiceProvider) {
    return new RulesServiceProvider(module, rulesServiceProvider);
  }

  public static RulesService provide(DomainModule instance,
      RulesServiceImpl rulesService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // path cannot inject a null RulesService.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesService(rulesService));
  }

  @Override
  public RulesService get() {
    // The impl is fetched before the module call.
    return provide(module, rulesServiceProvider.get());
  }
}
