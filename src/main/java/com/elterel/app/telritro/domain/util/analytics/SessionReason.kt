/*
 * Gives each session-starting trigger a readable reason text for analytics.
 */
package com.elterel.app.telritro.domain.util.analytics

enum class SessionReason(val reason: String) {
  LOGIN("Log In"),
  QTPAY("QT Pay"),
  APP_RESUME("App Foregrounded"),
  QR_CODE_REFRESH("Refreshed QR Code While Low On Tokens")
}
