/*
 * Presenter contract over AccountSettingsView that adds an onCreate entry point and a
 * showBiometrics call taking a PaymentInfo.
 */
package com.elterel.app.telritro.domain.presentation.account

import app.payment.PaymentInfo
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter

interface ProfileView : MvpPresenter<AccountSettingsView> {
    fun onCreate()

    fun showBiometrics(biometricResult: PaymentInfo)

}
