/*
 * View contract adding a category list display and a kitchen outage notice to the cart view.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.category

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import order.menu.presenter.CartView

interface MenuCategoryView:CartView {
    fun showKitchenOutage()
    fun showCategories(categories : List<ViewStateMarker>)
}
