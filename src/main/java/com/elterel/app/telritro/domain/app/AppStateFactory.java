/*
 * Builds ResourceImagePreloader objects from a ResourceRepository and an ImageLoader. The two
 * providers are held from construction and resolved only inside get, which passes the results
 * through the static newInstance to the preloader's constructor. Each get returns a new preloader.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.elterel.app.telritro.domain.app;

import com.elterel.app.telritro.data.resources.ResourceRepository;
import com.elterel.app.telritro.data.util.ImageLoader;

public final class AppStateFactory implements dagger.internal.Factory<ResourceImagePreloader> {
  private final javax.inject.Provider<ResourceRepository> resourceRepositoryProvider;

  private final javax.inject.Provider<ImageLoader> glideUtilProvider;

  public AppStateFactory(javax.inject.Provider<ResourceRepository> resourceRepositoryProvider,
      javax.inject.Provider<ImageLoader> glideUtilProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.glideUtilProvider = glideUtilProvider;
  }

  public static AppStateFactory create(javax.inject.Provider<ResourceRepository> resourceRepositoryProvider,
      javax.inject.Provider<ImageLoader> glideUtilProvider) {
    return new AppStateFactory(resourceRepositoryProvider, glideUtilProvider);
  }

  public static ResourceImagePreloader newInstance(ResourceRepository resourceRepository,
      ImageLoader imageLoader) {
    return new ResourceImagePreloader(resourceRepository, imageLoader);
  }

  @Override
  public ResourceImagePreloader get() {
    // The resource repository is resolved first, then the image loader.
    return newInstance(resourceRepositoryProvider.get(), glideUtilProvider.get());
  }
}
