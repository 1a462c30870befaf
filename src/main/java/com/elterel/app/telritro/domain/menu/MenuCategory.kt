/*
 * One node of a menu tree: a category with an optional name and image, its nested subcategories
 * and its own items.
 */
package com.elterel.app.telritro.domain.menu

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class MenuCategory : ViewStateMarker {

    var id = -1 // -1 marks a category without an id
    var name: String? = null
    var imageUrl: String? = null
    var categories = listOf<MenuCategory>()
    var items = listOf<ItemDetail>()

    fun hasId() =
        id != -1
}
