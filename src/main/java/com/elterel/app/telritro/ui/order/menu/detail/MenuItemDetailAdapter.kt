/*
 * Registers four row delegates on the shared delegates manager, each given the same listener, so
 * every option row reports quantity changes back through it.
 */
package com.elterel.app.telritro.ui.order.menu.detail

import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import variants.OptionItemDelegate
import order.menu.option.OptionGroupDelegate

class MenuItemDetailAdapter(listener: MenuItemDetailListener) : BaseAdapter<ViewStateMarker>() {
    init {
        delegatesManager.addDelegate(OptionGroupDelegate(listener))
            .addDelegate(app.order.option.OptionGroupDelegate(listener))
            .addDelegate(variants2.OptionGroupDelegate(listener))
            .addDelegate(OptionItemDelegate(listener))
    }
}
