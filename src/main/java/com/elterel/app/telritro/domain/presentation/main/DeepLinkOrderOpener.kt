/*
 * Handles an order deep link by showing the order tab and, when the link's start flag is set, also
 * starting an order through the presenter.
 */
package com.elterel.app.telritro.domain.presentation.main

import com.elterel.app.telritro.ui.main.MainTab
import deeplink.DeepLinkTarget
import deeplink.OrderDeepLinkableView

internal class DeepLinkOrderOpener(
    private val deepLinkableView: DeepLinkTarget,
    private val presenter: MainPresenter2
) : () -> Unit {

    override fun invoke() {
        // Throws ClassCastException unless the target is an OrderDeepLinkableView.
        if ((deepLinkableView as OrderDeepLinkableView).start) {
            presenter.view?.showTab(MainTab.ORDER)
            presenter.startOrder("Deep Link Start Order")
        } else {
            presenter.view?.showTab(MainTab.ORDER)
        }
    }

}
