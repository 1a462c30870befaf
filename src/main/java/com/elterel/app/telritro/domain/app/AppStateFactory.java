package com.elterel.app.telritro.domain.app;

import com.elterel.app.telritro.data.resources.ResourceRepository;
import com.elterel.app.telritro.data.util.ImageLoader;

/**
 * Builds ResourceImagePreloader from a ResourceRepository and an ImageLoader. The loader's
 * provider is named glideUtilProvider.
 */
public final class AppStateFactory implements gl.d_2<ResourceImagePreloader> {
  private final nm.a_2<ResourceRepository> resourceRepositoryProvider;

  private final nm.a_2<ImageLoader> glideUtilProvider;

  public AppStateFactory(nm.a_2<ResourceRepository> resourceRepositoryProvider,
      nm.a_2<ImageLoader> glideUtilProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.glideUtilProvider = glideUtilProvider;
  }

  public static AppStateFactory create(nm.a_2<ResourceRepository> resourceRepositoryProvider,
      nm.a_2<ImageLoader> glideUtilProvider) {
    return new AppStateFactory(resourceRepositoryProvider, glideUtilProvider);
  }

  public static ResourceImagePreloader newInstance(ResourceRepository resourceRepository,
      ImageLoader imageLoader) {
    return new ResourceImagePreloader(resourceRepository, imageLoader);
  }

  @Override
  public ResourceImagePreloader get() {
    return newInstance(resourceRepositoryProvider.get(), glideUtilProvider.get());
  }
}
