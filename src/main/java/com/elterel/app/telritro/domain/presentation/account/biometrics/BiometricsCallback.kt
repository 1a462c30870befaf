/*
 * Three-way result callback for a biometric attempt: success, failure or cancellation.
 */
package com.elterel.app.telritro.domain.presentation.account.biometrics

interface BiometricsCallback {
  fun onSuccess()
  fun onFailure()
  fun onCancel()
}
