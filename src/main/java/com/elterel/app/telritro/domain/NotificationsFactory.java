/*
 * Wires notification sending into the graph. The stored module and NotificationHelper provider
 * stay untouched until get, which resolves the helper and routes it through the static provide.
 * Instances come from create or the constructor, and neither does more than store references.
 */
package com.elterel.app.telritro.domain;

/**
 * Turns the NotificationHelper from its provider into the NotificationSender that DomainModule.provideNotifications
 * returns, with one provider lookup per get() call.
 */
public final class NotificationsFactory implements dagger.internal.Factory<app.notification.NotificationSender> {
  private final DomainModule module;

  private final javax.inject.Provider<app.notification.NotificationHelper> notificationsProvider;

  public NotificationsFactory(DomainModule module,
      javax.inject.Provider<app.notification.NotificationHelper> notificationsProvider) {
    this.module = module;
    this.notificationsProvider = notificationsProvider;
  }

  public static NotificationsFactory create(DomainModule module,
      javax.inject.Provider<app.notification.NotificationHelper> notificationsProvider) {
    return new NotificationsFactory(module, notificationsProvider);
  }

  public static app.notification.NotificationSender provide(DomainModule module,
      app.notification.NotificationHelper notifications) {
    // Rejects a null from provideNotifications with a NullPointerException, so consumers of
    // NotificationSender never see null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNotifications(notifications));
  }

  @Override
  public app.notification.NotificationSender get() {
    return provide(module, notificationsProvider.get());
  }
}
