/*
 * Supplies the domain MenuRepository by handing the MenuRepositoryImpl from its provider to
 * DataModule.provideMenuRepository. The result is checked for null and not stored.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl;
import com.elterel.app.telritro.domain.menu.MenuRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuGatewayFactory implements Factory<MenuRepository> {
  private final DataModule module;

  /**
   * Holds the concrete data-layer implementation; the module returns it as the MenuRepository type
   * exposed here.
   */
  private final Provider<MenuRepositoryImpl> menuRepositoryProvider;

  public MenuGatewayFactory(
      DataModule module, Provider<MenuRepositoryImpl> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public MenuRepository get() {
    // Resolved per call; each get() asks the provider and the module again.
    return proxyProvideMenuGateway(module, menuRepositoryProvider.get());
  }

  public static MenuGatewayFactory create(
      DataModule module, Provider<MenuRepositoryImpl> menuRepositoryProvider) {
    return new MenuGatewayFactory(module, menuRepositoryProvider);
  }

  /** Proxies {@link DataModule#provideMenuGateway(MenuRepositoryImpl)}. */
  public static MenuRepository proxyProvideMenuGateway(
      DataModule instance, MenuRepositoryImpl menuRepository) {
    // A null from provideMenuRepository throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository(menuRepository));
  }
}
