package order.menu.presenter

import com.elterel.app.telritro.domain.presentation.order.menu.category.MainMenuCategoryItem
import com.elterel.app.telritro.domain.presentation.order.menu.offers.OfferItem

/**
 * This extends CartView, so a menu screen also shows, empties and hides the cart.
 */
interface MenuView : CartView {
    fun showCategories(data: List<MainMenuCategoryItem>)
    /**
     * Takes ArrayList rather than List, so callers must pass an ArrayList.
     */
    fun showOffers(offers: ArrayList<OfferItem>)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
}
