/*
 * Maps a boolean payment-support flag to a status with its reporting text, where true gives
 * Supported.
 */
package com.elterel.app.telritro.domain.util.analytics

enum class PaymentReadiness(val firebaseText: String) {
  Supported("ready_to_pay"),
  NotSupported("not_supported");
  companion object {

    fun fromSupported(supported: Boolean): PaymentReadiness {
      return if (supported) Supported else NotSupported
    }
  }
}
