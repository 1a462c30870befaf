/*
 * Per-environment holder of the Google Pay mode, supplied by subclasses.
 */
package app.environment

import com.elterel.app.telritro.domain.payment.googlePay.GooglePayMode

abstract class GooglePayEnvironment {
  abstract val googlePayConfig: GooglePayMode
}
