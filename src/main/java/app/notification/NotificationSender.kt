/*
 * Posts and cancels app notifications: three fixed categories that take a priority, a cancel by
 * id, and deep-link notifications keyed by MessageFeature.
 */
package app.notification

import messaging.MessageFeature

interface NotificationSender {
    fun sendOrderNotification(priority: Int)
    fun sendOffersNotification(priority: Int)
    fun sendAccountNotification(priority: Int)
    fun cancelNotification(notificationId: Int)
    fun showDeepLinkNotification(type: MessageFeature, message: String, title: String, deepLinkUri: String)
}
