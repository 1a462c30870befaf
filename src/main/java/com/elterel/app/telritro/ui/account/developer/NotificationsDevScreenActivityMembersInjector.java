package com.elterel.app.telritro.ui.account.developer;

import nm.a_2;
import app.notification.NotificationSender;

public final class NotificationsDevScreenActivityMembersInjector {

  private a_2<NotificationSender> notificationBuilderProvider;

  /**
   * Stores the sender in notificationBuilder as given; null is not rejected.
   */
  public static void injectNotificationBuilder(NotificationsDevScreenActivity instance,
      NotificationSender notificationBuilder) {
    instance.notificationBuilder = notificationBuilder;
  }
}
