/*
 * Holds Compose state for the payment selection sheet, so composables that read these fields
 * recompose when they change. The fragment writes the selected index, the ACH flag and the submit
 * flag.
 */
package com.elterel.app.telritro.ui.order.checkout

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import payment.method.PaymentMethod

class SelectPaymentViewModel : ViewModel() {
    val isSubmitEnabled = mutableStateOf<Boolean>(false)
    val isGooglePayVisible = mutableStateOf<Boolean>(false)

    val paymentMethods = mutableStateOf<List<PaymentMethod>>(listOf())
    val selectedPaymentMethodIndex = mutableIntStateOf(0)

    val isAchPaymentSelected = mutableStateOf<Boolean>(false)
    val isBimEnrollVisible = mutableStateOf<Boolean>(false)

    val isCDWPendingVisible = mutableStateOf<Boolean>(false)
}
