/*
 * Supplies the AnalyticsTracker binding by resolving a DefaultUserPropertyReporter and passing it
 * to the module's provideUserProperty method. get is the only place that consults the provider. It
 * forwards to the static provide, which makes the module call and the non-null check, so code that
 * already holds a reporter can call provide directly.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker;
import com.elterel.app.telritro.domain.util.analytics.DefaultUserPropertyReporter;

public final class UserPropertyInteractorFactory implements dagger.internal.Factory<AnalyticsTracker> {
  private final DomainModule module;

  private final javax.inject.Provider<DefaultUserPropertyReporter> userPropertyInteractorProvider;

  public UserPropertyInteractorFactory(DomainModule module,
      javax.inject.Provider<DefaultUserPropertyReporter> userPropertyInteractorProvider) {
    this.module = module;
    this.userPropertyInteractorProvider = userPropertyInteractorProvider;
  }

  public static UserPropertyInteractorFactory create(DomainModule module,
      javax.inject.Provider<DefaultUserPropertyReporter> userPropertyInteractorProvider) {
    return new UserPropertyInteractorFactory(module, userPropertyInteractorProvider);
  }

  public static AnalyticsTracker provide(DomainModule module,
      DefaultUserPropertyReporter userPropertyInteractor) {
    // Fails with a NullPointerException if provideUserProperty returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserProperty(userPropertyInteractor));
  }

  @Override
  public AnalyticsTracker get() {
    // The reporter provider is resolved on every call, with no caching here.
    return provide(module, userPropertyInteractorProvider.get());
  }
}
