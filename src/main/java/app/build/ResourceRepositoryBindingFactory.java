/*
 * Binds ResourceRepositoryImpl to ResourceRepository for Dagger. get() pulls the impl from
 * resourceRepositoryProvider and passes it to DataModule.provideResourceRepository through the
 * static provideResourceRepository. A null return from the module is rejected with a
 * NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.resources.ResourceRepository;
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceRepositoryBindingFactory implements Factory<ResourceRepository> {
  private final DataModule module;

  /**
   * The constructor never calls it; it is only read in get().
   */
  private final Provider<ResourceRepositoryImpl> resourceRepositoryProvider;

  public ResourceRepositoryBindingFactory(
      DataModule module, Provider<ResourceRepositoryImpl> resourceRepositoryProvider) {
    this.module = module;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  public static ResourceRepositoryBindingFactory create(
      DataModule module, Provider<ResourceRepositoryImpl> resourceRepositoryProvider) {
    return new ResourceRepositoryBindingFactory(module, resourceRepositoryProvider);
  }

  /**
   * The module maps the impl to the interface. Its result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ResourceRepository provideResourceRepository(
      DataModule instance, ResourceRepositoryImpl resourceRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideResourceRepository(resourceRepository));
  }

  @Override
  public ResourceRepository get() {
    // Each call performs a new lookup and module call, because this factory holds no instance.
    return provideResourceRepository(module, resourceRepositoryProvider.get());
  }
}
