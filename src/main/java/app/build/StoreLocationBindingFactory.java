/*
 * Binds StoreLocationRepositoryImpl to LocationRepository2 for Dagger. get() takes the impl from
 * storeLocationRepositoryProvider and passes it to DataModule.provideStoreLocationRepository
 * through the static provideStoreLocationRepository. That call throws a NullPointerException if
 * the module yields null.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl;
import com.elterel.app.telritro.domain.location.LocationRepository2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreLocationBindingFactory implements Factory<LocationRepository2> {
  private final DataModule module;

  /**
   * Resolved in get() on each call, never in the constructor.
   */
  private final Provider<StoreLocationRepositoryImpl> storeLocationRepositoryProvider;

  public StoreLocationBindingFactory(
      DataModule module, Provider<StoreLocationRepositoryImpl> storeLocationRepositoryProvider) {
    this.module = module;
    this.storeLocationRepositoryProvider = storeLocationRepositoryProvider;
  }

  public static StoreLocationBindingFactory create(
      DataModule module, Provider<StoreLocationRepositoryImpl> storeLocationRepositoryProvider) {
    return new StoreLocationBindingFactory(module, storeLocationRepositoryProvider);
  }

  /**
   * The module maps the impl to the interface. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LocationRepository2 provideStoreLocationRepository(
      DataModule instance, StoreLocationRepositoryImpl storeLocationRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideStoreLocationRepository(storeLocationRepository));
  }

  @Override
  public LocationRepository2 get() {
    // No result is stored, so every call returns what the module gives for the impl supplied on
    // this call.
    return provideStoreLocationRepository(module, storeLocationRepositoryProvider.get());
  }
}
