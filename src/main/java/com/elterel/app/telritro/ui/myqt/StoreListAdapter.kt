/*
 * A ViewStateMarker adapter that registers OfferDelegate in its delegate manager, so
 * OfferViewModel items get offer card views.
 */
package com.elterel.app.telritro.ui.myqt

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import offers.ui.OfferRedeemListener

class StoreListAdapter(
    listener: OfferRedeemListener
) : BaseAdapter<ViewStateMarker>() {

    init {
        // The unchecked cast is needed because OfferDelegate is typed to OfferViewModel. It
        // matches only items of that type.
        @Suppress("UNCHECKED_CAST")
        delegateManager.addDelegate(
            OfferDelegate(listener) as AbstractSelectableDelegate<ViewStateMarker>
        )
    }
}
