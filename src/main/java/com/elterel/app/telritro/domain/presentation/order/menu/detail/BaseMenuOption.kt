/*
 * Mutable base for a menu option holding its control type, texts and option items;
 * selectedVariantItems refilters variantItems by isSelected on every read.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

abstract class BaseMenuOption : ViewStateMarker {
    var controlType : MenuControlType = MenuControlType.NONE
    /**
     * Reading name, description, variantItems or selectedVariantItems before assignment throws.
     */
    lateinit var name : String
    lateinit var description : String
    lateinit var variantItems: List<BaseOptionItem>
    val selectedVariantItems: List<BaseOptionItem>
        get() = variantItems.filter { it.isSelected }

    fun updateVariantItems(items: List<BaseOptionItem>) {
        variantItems = items
    }
}
