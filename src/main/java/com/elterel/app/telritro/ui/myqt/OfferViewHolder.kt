/*
 * Binds one offer card: it loads the offer image with Glide as a center-cropped bitmap, sets the
 * title and subtitle texts, and makes a tap anywhere on the card pass that offer to the redeem
 * listener.
 */
package com.elterel.app.telritro.ui.myqt

import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.bumptech.glide.Glide
import com.elterel.app.telritro.databinding.OfferCardBinding
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import offers.ui.OfferRedeemListener

internal class OfferViewHolder(
    private val binding: OfferCardBinding,
    adapter: BaseAdapter<OfferViewModel>,
    private val listener: OfferRedeemListener
) : SelectableViewHolder<OfferViewModel>(binding, adapter) {

    override fun bindItem(data: OfferViewModel) {
        Glide.with(itemView).asBitmap()
            .load(data.imageUrl)
            .centerCrop()
            .into(binding.offerImage)

        binding.offerHeaderText.setText(data.title)
        binding.offerDetailText.setText(data.subTitle)

        // The click listener is replaced on every bind, so a recycled holder reports the offer it
        // shows now.
        itemView.setOnClickListener {
            listener.onOfferRedeemed(data)
        }
    }
}
