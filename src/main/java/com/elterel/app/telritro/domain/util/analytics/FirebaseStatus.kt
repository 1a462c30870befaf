/*
 * Pairs three status states with the lowercase text stored in firebaseText.
 */
package com.elterel.app.telritro.domain.util.analytics

/**
 * Firebase Status ENUM
 */
enum class FirebaseStatus(val firebaseText: String) {
  NotSupported("not_supported"),
  Enabled("enabled"),
  Disabled("disabled")
}
