/*
 * An injectable presenter for a plain MvpView that also implements PaymentItemBase and adds no
 * members of its own.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import app.payment.PaymentItemBase
import com.elterel.app.telritro.domain.presentation.base.MvpView
import javax.inject.Inject

class GuestCheckoutPresenter @Inject constructor() : BasePresenter<MvpView>(), PaymentItemBase
