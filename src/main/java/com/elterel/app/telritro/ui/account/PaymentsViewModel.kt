/*
 * Compose state for a payments screen: a list of payment summaries, an optional bimPayment
 * summary, and two flags that start false.
 */
package com.elterel.app.telritro.ui.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.payment.PaymentSummary

class PaymentsViewModel : ViewModel() {
    val payments = mutableStateOf(listOf<PaymentSummary>())
    val bimPayment = mutableStateOf<PaymentSummary?>(null)
    val achEnabled = mutableStateOf(false)
    val hasDiscoveredACH = mutableStateOf(false)
}
