/*
 * A selectable list of car colors whose only delegate is ColorItemDelegate, cast unchecked to the
 * adapter's ParcelableViewState item type.
 */
package com.elterel.app.telritro.ui.pickup

import app.menu.adapters.AbstractSelectableDelegate
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

class ColorListAdapter : SelectableListAdapter<ParcelableViewState>() {
    init {
        @Suppress("UNCHECKED_CAST")
        delegates.add(ColorItemDelegate() as AbstractSelectableDelegate<ParcelableViewState>)
    }
}
