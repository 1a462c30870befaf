/*
 * Gives a NotificationsDevScreenActivity its NotificationSender by writing it into the activity's
 * notificationBuilder field.
 */
package com.elterel.app.telritro.ui.account.developer;

import javax.inject.Provider;
import app.notification.NotificationSender;

public final class NotificationsDevScreenActivityMembersInjector {

  private Provider<NotificationSender> notificationBuilderProvider;

  public static void injectNotificationBuilder(NotificationsDevScreenActivity instance,
      NotificationSender notificationBuilder) {
    instance.notificationBuilder = notificationBuilder;
  }
}
