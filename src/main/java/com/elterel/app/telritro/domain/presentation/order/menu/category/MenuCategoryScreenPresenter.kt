/*
 * Loads the categories for a chosen store and category and shows them as menu items on a MenuView,
 * sharing a loading indicator with offer loading through LoadingStatus. showItemOptions selects
 * the store and subscribes to the category request, which is tracked in the inherited disposables.
 * On success each MenuCategory is mapped through MenuItemMapper; on error the view gets
 * ErrorCode.QT6000. Both paths clear the categories flag and then call finishLoading.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.category

import app.errors.ErrorCode
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.menu.MenuCategory
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.singleSchedulers
import location.KitchenOutageStore
import settings.GlobalSettings
import order.menu.presenter.CartPresenterBase
import order.menu.presenter.ItemOptionsView
import order.menu.presenter.LoadingStatus
import order.menu.presenter.MenuItemMapper
import order.menu.presenter.MenuView
import javax.inject.Inject

open class MenuCategoryScreenPresenter @Inject constructor(
        private val menuInteractor: MenuService,
        cartInteractor: CartRepository,
        private val menuHelper: MenuItemMapper,
        private val menuProgressBarHandler: LoadingStatus,
        kitchenOutageInteractor: KitchenOutageStore,
        globalSettings: GlobalSettings
) : CartPresenterBase<MenuView>(cartInteractor, kitchenOutageInteractor, globalSettings), ItemOptionsView{

    override fun showItemOptions(storeId: Int, offset: String, pickupTime: String, categoryId: Int) {
        // The store is selected before the category request is built, so the request is made after
        // this store is chosen.
        menuInteractor.selectStore(storeId)
        disposables.add(menuInteractor.getMenuCategories(categoryId)
            .compose(singleSchedulers())
            .doOnSubscribe {
                // The idle check runs before isCategoriesLoading is set, so the indicator is shown
                // only when the shared handler reports nothing else loading.
                if (menuProgressBarHandler.isIdle()) {
                    view?.showLoading()
                }
                menuProgressBarHandler.isCategoriesLoading = true
            }
            .subscribe(::handleGetCategoriesSuccess, ::handleGetCategoriesError))
    }

    private fun handleGetCategoriesError(error: Throwable) {
        menuProgressBarHandler.isCategoriesLoading = false
        view?.onRequestError(ErrorCode.QT6000, error)
        finishLoading()
    }

    private fun handleGetCategoriesSuccess(categories: List<MenuCategory>) {
        val menuItems = categories.map { menuHelper.toMenuCategoryItem(it) }
        view?.showCategories(menuItems)
        // The flag is cleared after the categories are shown; finishLoading then looks only at the
        // offers flag.
        menuProgressBarHandler.isCategoriesLoading = false
        finishLoading()
    }

    // The loading indicator is only hidden once the offers are done loading as well.
    private fun finishLoading() {
        if (!menuProgressBarHandler.isOffersLoading) {
            view?.hideLoading()
        }
    }
}
