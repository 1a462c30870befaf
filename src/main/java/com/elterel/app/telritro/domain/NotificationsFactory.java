package com.elterel.app.telritro.domain;

/**
 * Turns the sj.b_2 from its provider into the sj.a_2 that DomainModule.provideNotifications
 * returns, with one provider lookup per get() call.
 */
public final class NotificationsFactory implements gl.d_2<sj.a_2> {
  private final DomainModule module;

  private final nm.a_2<sj.b_2> notificationsProvider;

  public NotificationsFactory(DomainModule module,
      nm.a_2<sj.b_2> notificationsProvider) {
    this.module = module;
    this.notificationsProvider = notificationsProvider;
  }

  public static NotificationsFactory create(DomainModule module,
      nm.a_2<sj.b_2> notificationsProvider) {
    return new NotificationsFactory(module, notificationsProvider);
  }

  public static sj.a_2 provide(DomainModule module,
      sj.b_2 notifications) {
    return gl.g_2.d(module.provideNotifications(notifications));
  }

  @Override
  public sj.a_2 get() {
    return provide(module, notificationsProvider.get());
  }
}
