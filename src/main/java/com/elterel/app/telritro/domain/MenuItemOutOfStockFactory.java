/*
 * Supplies ItemDetailControlsProvider by taking a DefaultAvailabilityMapper from its provider and
 * handing it to the module's provideOutOfStockOption method. The constructor and create only keep
 * the module and the provider. Nothing is resolved until get runs, and get defers to the static
 * provide, which makes the module call and the null check.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.menu.detail.DefaultAvailabilityMapper;
import com.elterel.app.telritro.domain.menu.detail.ItemDetailControlsProvider;

public final class MenuItemOutOfStockFactory implements dagger.internal.Factory<ItemDetailControlsProvider> {
  private final DomainModule module;

  private final javax.inject.Provider<DefaultAvailabilityMapper> menuItemDetailOutOfStockOptionBuilderProvider;

  public MenuItemOutOfStockFactory(DomainModule module,
      javax.inject.Provider<DefaultAvailabilityMapper> menuItemDetailOutOfStockOptionBuilderProvider) {
    this.module = module;
    this.menuItemDetailOutOfStockOptionBuilderProvider = menuItemDetailOutOfStockOptionBuilderProvider;
  }

  public static MenuItemOutOfStockFactory create(DomainModule module,
      javax.inject.Provider<DefaultAvailabilityMapper> menuItemDetailOutOfStockOptionBuilderProvider) {
    return new MenuItemOutOfStockFactory(module, menuItemDetailOutOfStockOptionBuilderProvider);
  }

  public static ItemDetailControlsProvider provide(DomainModule module,
      DefaultAvailabilityMapper menuItemDetailOutOfStockOptionBuilder) {
    // A null from provideOutOfStockOption raises a NullPointerException at this point instead of
    // reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOutOfStockOption(menuItemDetailOutOfStockOptionBuilder));
  }

  @Override
  public ItemDetailControlsProvider get() {
    // No result is cached in this class: every get fetches the mapper again and calls the module
    // again.
    return provide(module, menuItemDetailOutOfStockOptionBuilderProvider.get());
  }
}
