/*
 * Product entry used as view state, pairing a nullable title, description and icon URL with a
 * required menu category.
 */
package com.elterel.app.telritro.domain.cart

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory

class CartProduct(
    var title: String?,
    var description: String?,
    var categoryIconUrl: String?,
    var category: MenuCategory

) : ViewStateMarker
