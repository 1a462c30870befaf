/*
 * Contract for matching an item's menu option to the chosen variant and turning it into option
 * states for display, which can start from an existing cart item.
 */
package com.elterel.app.telritro.domain.menu.detail

import app.menu.rules.CustomerExperienceItemModel
import app.menu.rules.ItemVariant
import app.menu.rules.MenuOption
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuItemDetail

interface MenuDetailSelector {

    /**
     * Returns a nullable option, so callers must handle an item with no resolved option.
     */
    fun resolveOption(item: CustomerExperienceItemModel, selectedVariant: ItemVariant?): MenuOption?

    fun isOptionSelected(option: MenuOption): Boolean

    fun createOptionState(option: MenuOption, selectedVariant: ItemVariant?, cartItem: CartItem?): BaseMenuOption

    /**
     * Builds a list of detail entries for one option, where createOptionState builds a single
     * state.
     */
    fun getOptionStates(
        option: MenuOption, selectedVariant: ItemVariant?, cartItem: CartItem?
    ): List<MenuItemDetail>
}
