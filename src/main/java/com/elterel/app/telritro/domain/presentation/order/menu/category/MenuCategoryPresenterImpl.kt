/*
 * Presenter that relays category lists and kitchen outage notices straight to its attached view.
 * Cart handling is inherited from CartPresenterBase, which is built from the injected repository,
 * outage store and settings.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.category

import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import location.KitchenOutageStore
import settings.GlobalSettings
import order.menu.presenter.CartPresenterBase
import javax.inject.Inject

class MenuCategoryPresenterImpl @Inject constructor(cartInteractor: CartRepository, kitchenOutageInteractor: KitchenOutageStore, globalSettings: GlobalSettings) : CartPresenterBase<MenuCategoryView>(cartInteractor, kitchenOutageInteractor, globalSettings), MenuCategoryPresenter {

    override fun setCategories(list: List<ViewStateMarker>) {
         // The safe call makes this do nothing while no view is attached, so the list is dropped
         // rather than queued.
         view?.showCategories(list)
    }

    override fun onKitchenOutage() {
        view?.showKitchenOutage()
    }
}
