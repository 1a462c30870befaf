package app.build;

import com.elterel.app.telritro.data.DataModule;
import gl.d_2;
import gl.g_2;
import nm.a_2;
import ratelimit.RateLimitRepository;
import ratelimit.RateLimiter;

/**
 * Builds a RateLimiter from a RateLimitRepository through DataModule.
 */
public final class RateLimiterBindingFactory implements d_2<RateLimiter> {
  private final DataModule module;

  private final a_2<RateLimitRepository> rateLimitRepositoryProvider;

  public RateLimiterBindingFactory(
      DataModule module, a_2<RateLimitRepository> rateLimitRepositoryProvider) {
    this.module = module;
    this.rateLimitRepositoryProvider = rateLimitRepositoryProvider;
  }

  public static RateLimiterBindingFactory create(
      DataModule module, a_2<RateLimitRepository> rateLimitRepositoryProvider) {
    return new RateLimiterBindingFactory(module, rateLimitRepositoryProvider);
  }

  /**
   * The module decides how the limiter uses the repository. The result passes through g_2.d.
   */
  public static RateLimiter provideRateLimiter(
      DataModule instance,
      RateLimitRepository rateLimitRepository) {
    return g_2.d(
        instance.provideRateLimiter(rateLimitRepository));
  }

  /**
   * A fresh provider read happens on each call. This factory keeps no limiter of its own.
   */
  @Override
  public RateLimiter get() {
    return provideRateLimiter(module, rateLimitRepositoryProvider.get());
  }
}
