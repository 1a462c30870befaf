package com.elterel.app.telritro.ui.order.checkout

import androidx.lifecycle.MutableLiveData
import com.elterel.app.telritro.ui.account.CreditCardViewModel

/**
 * [CreditCardViewModel] used with [CheckoutAddPaymentFragment] to display UI elements based on form input
 */
class CheckoutViewModel(): CreditCardViewModel() {
    /**
     * Both flags start null; the fragment reads a null save flag as unchecked.
     */
    val isSavePaymentChecked = MutableLiveData<Boolean>()
    val hasExistingSavedPayment = MutableLiveData<Boolean>()
}
