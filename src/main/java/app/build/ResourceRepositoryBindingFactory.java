package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.resources.ResourceRepository;
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Exposes ResourceRepositoryImpl under the ResourceRepository type, so callers depend on the
 * interface alone.
 */
public final class ResourceRepositoryBindingFactory implements d_2<ResourceRepository> {
  private final DataModule module;

  private final a_2<ResourceRepositoryImpl> resourceRepositoryProvider;

  public ResourceRepositoryBindingFactory(
      DataModule module, a_2<ResourceRepositoryImpl> resourceRepositoryProvider) {
    this.module = module;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  public static ResourceRepositoryBindingFactory create(
      DataModule module, a_2<ResourceRepositoryImpl> resourceRepositoryProvider) {
    return new ResourceRepositoryBindingFactory(module, resourceRepositoryProvider);
  }

  /**
   * The module maps the impl to the interface. Its result passes through g_2.d.
   */
  public static ResourceRepository provideResourceRepository(
      DataModule instance, ResourceRepositoryImpl resourceRepository) {
    return g_2.d(
        instance.provideResourceRepository(resourceRepository));
  }

  /**
   * Resolves the impl provider on each call. No repository is kept in this factory.
   */
  @Override
  public ResourceRepository get() {
    return provideResourceRepository(module, resourceRepositoryProvider.get());
  }
}
