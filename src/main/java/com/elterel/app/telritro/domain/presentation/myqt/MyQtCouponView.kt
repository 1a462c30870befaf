/*
 * View for the coupon screen that joins MvpView with the success and error callbacks.
 */
package com.elterel.app.telritro.domain.presentation.myqt

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface MyQtCouponView : MvpView, MyQtErrorHandler
