/*
 * Supplies ImagePreloader by passing a ResourceImagePreloader from its provider to
 * DomainModule.provideResource and returning the result.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.app.ResourceImagePreloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceProvider implements Factory<ImagePreloader> {
  private final DomainModule module;

  /**
   * Not touched in the constructor; the preloader is obtained only inside get().
   */
  private final Provider<ResourceImagePreloader> resourceInteractorProvider;

  public ResourceProvider(DomainModule module,
      Provider<ResourceImagePreloader> resourceInteractorProvider) {
    this.module = module;
    this.resourceInteractorProvider = resourceInteractorProvider;
  }

  public static ResourceProvider create(DomainModule module,
      Provider<ResourceImagePreloader> resourceInteractorProvider) {
    return new ResourceProvider(module, resourceInteractorProvider);
  }

  public static ImagePreloader provide(DomainModule instance,
      ResourceImagePreloader resourceInteractor) {
    // Static entry point for callers that already hold a ResourceImagePreloader; throws
    // NullPointerException if provideResource returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResource(resourceInteractor));
  }

  @Override
  public ImagePreloader get() {
    // Each call goes back to the provider and the module.
    return provide(module, resourceInteractorProvider.get());
  }
}
