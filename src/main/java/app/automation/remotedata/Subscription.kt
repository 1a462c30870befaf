/*
 * Single-method handle whose cancel ends an active subscription.
 */
package app.automation.remotedata

fun interface Subscription {
    fun cancel()
}
