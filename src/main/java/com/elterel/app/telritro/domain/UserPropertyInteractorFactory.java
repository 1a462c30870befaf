package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.util.analytics.AnalyticsTracker;
import com.elterel.app.telritro.domain.util.analytics.DefaultUserPropertyReporter;

/**
 * Supplies the AnalyticsTracker that DomainModule.provideUserProperty builds. Each get() resolves
 * the reporter afresh from its provider.
 */
public final class UserPropertyInteractorFactory implements gl.d_2<AnalyticsTracker> {
  private final DomainModule module;

  private final nm.a_2<DefaultUserPropertyReporter> userPropertyInteractorProvider;

  public UserPropertyInteractorFactory(DomainModule module,
      nm.a_2<DefaultUserPropertyReporter> userPropertyInteractorProvider) {
    this.module = module;
    this.userPropertyInteractorProvider = userPropertyInteractorProvider;
  }

  public static UserPropertyInteractorFactory create(DomainModule module,
      nm.a_2<DefaultUserPropertyReporter> userPropertyInteractorProvider) {
    return new UserPropertyInteractorFactory(module, userPropertyInteractorProvider);
  }

  /**
   * Static so a caller that already has a reporter can build the tracker without a factory
   * instance.
   */
  public static AnalyticsTracker provide(DomainModule module,
      DefaultUserPropertyReporter userPropertyInteractor) {
    return gl.g_2.d(module.provideUserProperty(userPropertyInteractor));
  }

  @Override
  public AnalyticsTracker get() {
    return provide(module, userPropertyInteractorProvider.get());
  }
}
