package com.elterel.app.telritro.ui.order.cart

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.cart.CartProduct
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.KitchenOutageView

/**
 * Screen operations a cart presenter drives: loading, progress, error and empty states, item
 * count, summary, suggestions, disabling checkout, refresh and navigation. It extends
 * KitchenOutageView and redeclares showEmptyState and hideLoading from it.
 */
interface CartView : KitchenOutageView {
    fun showLoading()

    fun showItemCount(count: Int)

    fun showError()

    override fun showEmptyState()

    fun showSummary(summary: ItemDetail)

    fun showProgress()

    fun showSuggestion(item: CartProduct)

    fun showSuggestedItems(items: List<ViewStateMarker>)

    override fun hideLoading()

    fun disableCheckout()

    fun refresh()

    fun navigateToCheckout()

    fun navigateToMenu()

    fun showEditLocationDialog()

    /** Leaves the order flow for the main screen. */
    fun clearOutage()
}
