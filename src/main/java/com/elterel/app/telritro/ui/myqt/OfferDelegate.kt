/*
 * Supplies offer card view holders to the menu adapter framework. It claims every OfferViewModel
 * item and builds an OfferViewHolder from a freshly inflated card binding. The redeem listener
 * passed in here is handed to every holder it creates.
 */
package com.elterel.app.telritro.ui.myqt

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elterel.app.telritro.databinding.OfferCardBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import offers.ui.OfferRedeemListener

class OfferDelegate(
    private val listener: OfferRedeemListener,
) :
    AbstractSelectableDelegate<OfferViewModel>() {
    override fun matches(data: ViewStateMarker): Boolean = data is OfferViewModel

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: BaseAdapter<OfferViewModel>
    ): SelectableViewHolder<OfferViewModel> {
        return OfferViewHolder(
            OfferCardBinding.inflate(LayoutInflater.from(parent.context)),
            adapter,
            listener
        )
    }
}
