package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.menu.detail.DefaultAvailabilityMapper;
import com.elterel.app.telritro.domain.menu.detail.ItemDetailControlsProvider;

/**
 * Supplies the ItemDetailControlsProvider built by DomainModule.provideOutOfStockOption. The field
 * name speaks of an option builder, but the provider yields a DefaultAvailabilityMapper.
 */
public final class MenuItemOutOfStockFactory implements gl.d_2<ItemDetailControlsProvider> {
  private final DomainModule module;

  private final nm.a_2<DefaultAvailabilityMapper> menuItemDetailOutOfStockOptionBuilderProvider;

  public MenuItemOutOfStockFactory(DomainModule module,
      nm.a_2<DefaultAvailabilityMapper> menuItemDetailOutOfStockOptionBuilderProvider) {
    this.module = module;
    this.menuItemDetailOutOfStockOptionBuilderProvider = menuItemDetailOutOfStockOptionBuilderProvider;
  }

  public static MenuItemOutOfStockFactory create(DomainModule module,
      nm.a_2<DefaultAvailabilityMapper> menuItemDetailOutOfStockOptionBuilderProvider) {
    return new MenuItemOutOfStockFactory(module, menuItemDetailOutOfStockOptionBuilderProvider);
  }

  public static ItemDetailControlsProvider provide(DomainModule module,
      DefaultAvailabilityMapper menuItemDetailOutOfStockOptionBuilder) {
    return gl.g_2.d(module.provideOutOfStockOption(menuItemDetailOutOfStockOptionBuilder));
  }

  @Override
  public ItemDetailControlsProvider get() {
    return provide(module, menuItemDetailOutOfStockOptionBuilderProvider.get());
  }
}
