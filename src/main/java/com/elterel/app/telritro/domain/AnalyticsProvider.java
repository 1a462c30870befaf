/*
 * Supplies an AnalyticsListener to the injection graph by pulling an AnalyticsDispatcher from its
 * provider and handing it to DomainModule.provideAnalytics.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.util.analytics.AnalyticsDispatcher;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsProvider implements Factory<AnalyticsListener> {
  private final DomainModule module;

  /**
   * Resolved anew on each get(); this class keeps no dispatcher or listener of its own.
   */
  private final Provider<AnalyticsDispatcher> analyticsProvider;

  public AnalyticsProvider(DomainModule module,
      Provider<AnalyticsDispatcher> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsProvider create(DomainModule module,
      Provider<AnalyticsDispatcher> analyticsProvider) {
    return new AnalyticsProvider(module, analyticsProvider);
  }

  public static AnalyticsListener provide(DomainModule instance,
      AnalyticsDispatcher analytics) {
    // Throws NullPointerException if the module method returns null, so a broken binding fails
    // here rather than later where the listener is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analytics));
  }

  @Override
  public AnalyticsListener get() {
    return provide(module, analyticsProvider.get());
  }
}
