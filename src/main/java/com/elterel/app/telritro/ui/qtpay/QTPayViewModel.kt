/*
 * Holds the scan-to-pay screen's Compose state: the fragment writes it and the composable reads
 * it. cards is derived from the scan and pump states and their visibilities, and it refreshes only
 * when updateCards runs. The offer selection changes by assigning a new list, so observers see
 * each change.
 */
package com.elterel.app.telritro.ui.qtpay

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import com.elterel.app.telritro.ui.util.toggle
import offers.Offer

class QTPayViewModel : ViewModel() {

    val state = mutableStateOf(EnrollmentState.Loading)

    val scanVisibility = mutableStateOf(VisibilityState.hidden)
    val pumpVisibility = mutableStateOf(VisibilityState.hidden)
    val scanState = mutableStateOf(QtPayCommand.PaymentTokenState(null))
    val pumpState = mutableStateOf(QtPayCommand.DeviceCapabilities(false, false))
    val selectedOffers = mutableStateOf(emptyList<Offer>())
    val qrCodeBitMap = mutableStateOf<ImageBitmap?>(null)
    val recentTransactionsEnabled = mutableStateOf(false)
    val offers = mutableStateOf(emptyList<Offer>())
    val cards = mutableStateOf(emptyList<Pair<QtPayCommand, VisibilityState>>())
    val couponsEnabled = mutableStateOf(false)
    val qrCodeIsExpanded = mutableStateOf(false)

    fun updateCards() {
        // Always holds two entries in fixed order, the scan card first and the pump card second,
        // each paired with its visibility.
        cards.value = buildList {
            add(scanState.value to scanVisibility.value)
            add(pumpState.value to pumpVisibility.value)
        }.toList()
    }

    fun clearSelectedOffers() {
        selectedOffers.value = mutableListOf()
    }

    fun toggleOffer(offer: Offer) {
        // Works on a copy because assigning the same list instance back would compare equal under
        // mutableStateOf's default structural policy and notify no observer.
        val list = selectedOffers.value.toMutableList()
        list.toggle(offer)
        selectedOffers.value = list
    }

    fun toggleQrCodeExpanded() {
        qrCodeIsExpanded.value = !qrCodeIsExpanded.value
    }
}
