/*
 * Menu screen view that receives category and offer view models and loading calls. It keeps
 * CartView's cart calls and redeclares two inherited view calls.
 */
package order.menu.presenter

import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryViewModel as MainMenuCategoryItem
import com.elterel.app.telritro.domain.presentation.order.menu.offers.OfferViewModel as OfferItem

interface MenuView : CartView {
    fun showCategories(data: List<MainMenuCategoryItem>)
    fun showOffers(offers: ArrayList<OfferItem>)
    fun showLoading()
    override fun hideLoading()
    override fun showEmptyState()
}
