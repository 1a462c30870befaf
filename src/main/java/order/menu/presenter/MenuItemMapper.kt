/*
 * Stateless mapper that turns domain menu data into view models. A MenuCategory keeps its id,
 * image URL, name, subcategories and items. An Offer keeps only its title, description and image
 * URL.
 */
package order.menu.presenter

import com.elterel.app.telritro.domain.menu.MenuCategory
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategoryViewModel as MainMenuCategoryItem
import com.elterel.app.telritro.domain.presentation.order.menu.offers.OfferViewModel as OfferItem
import app.offers.Offer
import javax.inject.Inject

class MenuItemMapper @Inject constructor() {

    fun toMenuCategoryItem(menuCategory: MenuCategory): MainMenuCategoryItem {
        // The arguments are positional, so their order must match the view model's constructor.
        return MainMenuCategoryItem(menuCategory.id, menuCategory.imageUrl, menuCategory.name,
            menuCategory.categories, menuCategory.items)
    }

    fun toOfferItem(offer: Offer): OfferItem {
        return OfferItem(offer.title, offer.description, offer.imageUrl)
    }
}
