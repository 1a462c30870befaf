/*
 * Hands out AnalyticsDispatcher objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.elterel.app.telritro.domain.util.analytics;

import dagger.internal.Factory;

public final class AnalyticsDispatcherFactory implements Factory<AnalyticsDispatcher> {
  @Override public AnalyticsDispatcher get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the shared factory is built
   * once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final AnalyticsDispatcherFactory INSTANCE = new AnalyticsDispatcherFactory();
  }

  public static AnalyticsDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Creates a new instance of {@link AnalyticsDispatcher}. */
  public static AnalyticsDispatcher newInstance() {
    return new AnalyticsDispatcher();
  }
}
