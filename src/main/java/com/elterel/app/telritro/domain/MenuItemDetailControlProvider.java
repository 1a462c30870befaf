/*
 * Supplies a MenuDetailSelector by taking an OptionDetailMapper from its provider and passing it
 * to DomainModule.provideMenuItemDetail on each get().
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.menu.detail.MenuDetailSelector;
import com.elterel.app.telritro.domain.menu.detail.OptionDetailMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Input type is OptionDetailMapper and output type is MenuDetailSelector; only the module method
 * connects the two.
 */
public final class MenuItemDetailControlProvider implements Factory<MenuDetailSelector> {
  private final DomainModule module;

  private final Provider<OptionDetailMapper> menuItemDetailControlBuilderProvider;

  public MenuItemDetailControlProvider(DomainModule module,
      Provider<OptionDetailMapper> menuItemDetailControlBuilderProvider) {
    this.module = module;
    this.menuItemDetailControlBuilderProvider = menuItemDetailControlBuilderProvider;
  }

  public static MenuItemDetailControlProvider create(DomainModule module,
      Provider<OptionDetailMapper> menuItemDetailControlBuilderProvider) {
    return new MenuItemDetailControlProvider(module, menuItemDetailControlBuilderProvider);
  }

  public static MenuDetailSelector provide(DomainModule instance,
      OptionDetailMapper menuItemDetailControlBuilder) {
    // A null from provideMenuItemDetail becomes NullPointerException at this point instead of
    // reaching the injected consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuItemDetail(menuItemDetailControlBuilder));
  }

  @Override
  public MenuDetailSelector get() {
    // Dependency first, module second; nothing from a previous call is reused.
    return provide(module, menuItemDetailControlBuilderProvider.get());
  }
}
