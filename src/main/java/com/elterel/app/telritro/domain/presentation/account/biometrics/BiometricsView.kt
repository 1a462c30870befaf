/*
 * View callbacks for prompt visibility, progress, going home and password match or mismatch
 * feedback.
 */
package com.elterel.app.telritro.domain.presentation.account.biometrics

interface BiometricsView {
  fun showBiometricsPrompt()
  fun showProgress()
  fun navigateHome()
  fun showBiometricsError()
  fun showPasswordMatched()
  fun showPasswordMismatch()
  fun hideBiometricsPrompt()
}
