package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl;
import com.elterel.app.telritro.domain.location.StoreLocationRepository;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes StoreLocationRepositoryImpl under the StoreLocationRepository type, so callers depend on
 * the interface only.
 */
public final class StoreLocationBindingFactory implements d_2<StoreLocationRepository> {
  private final DataModule module;

  private final a_2<StoreLocationRepositoryImpl> storeLocationRepositoryProvider;

  public StoreLocationBindingFactory(
      DataModule module, a_2<StoreLocationRepositoryImpl> storeLocationRepositoryProvider) {
    this.module = module;
    this.storeLocationRepositoryProvider = storeLocationRepositoryProvider;
  }

  public static StoreLocationBindingFactory create(
      DataModule module, a_2<StoreLocationRepositoryImpl> storeLocationRepositoryProvider) {
    return new StoreLocationBindingFactory(module, storeLocationRepositoryProvider);
  }

  /**
   * The module maps the impl to the interface. The result passes through g_2.d.
   */
  public static StoreLocationRepository provideStoreLocationRepository(
      DataModule instance, StoreLocationRepositoryImpl storeLocationRepository) {
    return g_2.d(
        instance.provideStoreLocationRepository(storeLocationRepository));
  }

  /**
   * Each call reads the provider again. No repository is cached in this factory.
   */
  @Override
  public StoreLocationRepository get() {
    return provideStoreLocationRepository(module, storeLocationRepositoryProvider.get());
  }
}
