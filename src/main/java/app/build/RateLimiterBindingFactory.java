/*
 * Supplies a RateLimiter to Dagger, built by DataModule from the RateLimitRepository supplied by
 * the stored provider. get() resolves the repository and passes it through the static
 * provideRateLimiter. That method throws a NullPointerException when the module returns null.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ratelimit.RateLimitRepository;
import ratelimit.RateLimiter;

public final class RateLimiterBindingFactory implements Factory<RateLimiter> {
  private final DataModule module;

  /**
   * Asked for a repository only when get() runs, once per call.
   */
  private final Provider<RateLimitRepository> rateLimitRepositoryProvider;

  public RateLimiterBindingFactory(
      DataModule module, Provider<RateLimitRepository> rateLimitRepositoryProvider) {
    this.module = module;
    this.rateLimitRepositoryProvider = rateLimitRepositoryProvider;
  }

  public static RateLimiterBindingFactory create(
      DataModule module, Provider<RateLimitRepository> rateLimitRepositoryProvider) {
    return new RateLimiterBindingFactory(module, rateLimitRepositoryProvider);
  }

  /**
   * The module decides how the limiter uses the repository. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RateLimiter provideRateLimiter(
      DataModule instance,
      RateLimitRepository rateLimitRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRateLimiter(rateLimitRepository));
  }

  @Override
  public RateLimiter get() {
    // Repeated calls build through the module again; this factory does no caching of the limiter.
    return provideRateLimiter(module, rateLimitRepositoryProvider.get());
  }
}
