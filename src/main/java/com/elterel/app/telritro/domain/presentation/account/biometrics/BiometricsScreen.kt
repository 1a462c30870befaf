/*
 * Adds loading, prompt and email-check hooks to the view; biometricAuthentication returns a
 * Completable that the presenter awaits before saving credentials.
 */
package com.elterel.app.telritro.domain.presentation.account.biometrics

import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Completable

interface BiometricsScreen : MvpView, BiometricsView {
  fun hideConfirmPrompt()
  fun setLoading(isLoading: Boolean)
  fun verifyEmailMatch()
  fun biometricAuthentication(): Completable
}
