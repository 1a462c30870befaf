/*
 * A selectable list of car types whose only delegate is TypeItemDelegate, cast unchecked to the
 * adapter's ParcelableViewState item type.
 */
package com.elterel.app.telritro.ui.pickup

import app.menu.adapters.AbstractSelectableDelegate
import com.elterel.app.telritro.domain.presentation.base.ParcelableViewState

class TypeListAdapter : SelectableListAdapter<ParcelableViewState>() {
    init {
        @Suppress("UNCHECKED_CAST")
        delegates.add(TypeItemDelegate() as AbstractSelectableDelegate<ParcelableViewState>)
    }
}
