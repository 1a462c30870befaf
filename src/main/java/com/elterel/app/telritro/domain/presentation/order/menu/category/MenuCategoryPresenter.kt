/*
 * Cart presenter contract that also forwards category view-state items and kitchen outage notices
 * to a MenuCategoryView.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.category

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import order.menu.presenter.CartPresenter

interface MenuCategoryPresenter : CartPresenter<MenuCategoryView> {
    fun setCategories(list : List<ViewStateMarker>)
    fun onKitchenOutage()
}
