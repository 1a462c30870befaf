/*
 * Builds PumpTransactionScreenData from a pay-at-the-pump completion deep link's transaction date,
 * total cost and total savings, and asks the presenter's view to show it.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import deeplink.DeepLinkTarget
import deeplink.PayAtThePumpCompleteDeepLinkableView

internal class DeepLinkPayAtPumpOpener(
    private val deepLinkableView: DeepLinkTarget,
    private val presenter: MainPresenter2
) : () -> Unit {

    override fun invoke() {
        // Any other DeepLinkTarget type makes this cast throw ClassCastException.
        val deepLinkable = deepLinkableView as PayAtThePumpCompleteDeepLinkableView

        val paydata = PumpTransactionScreenData(
            deepLinkable.transactionDate,
            deepLinkable.totalCost,
            deepLinkable.totalSavings
        )

        // With no view on the presenter, nothing is shown.
        presenter.view?.showPayAtPump(paydata)
    }
}
