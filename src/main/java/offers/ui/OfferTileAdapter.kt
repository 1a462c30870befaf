/*
 * Grid adapter for offer tiles built on delegates. The constructor registers one
 * OfferTileDelegate, which claims OfferViewModel items and inflates an OfferTileViewHolder for
 * them. Each holder binds one offer's texts, badges and image, and sends taps to the
 * OfferClickListener passed in through the adapter.
 */
package offers.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import app.telritro.com.telritro.R
import com.bumptech.glide.Glide
import com.elterel.app.telritro.databinding.OfferTileBinding
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

/**
 * Simple list adapter for displaying offers/coupons.
 *
 * @see OfferTileDelegate
 */
class OfferTileAdapter(listener: OfferClickListener
) : BaseAdapter<OfferViewModel>() {

    init {
        delegates.addDelegate(OfferTileDelegate(listener))
    }

    /**
     * Holds one tile's binding and the click listener, and bindItem runs again each time this row
     * is bound to a different offer.
     */
    class OfferTileViewHolder(private val binding: OfferTileBinding,
                              adapter: BaseAdapter<OfferViewModel>,
                              private val listener: OfferClickListener
    ) : SelectableViewHolder<OfferViewModel>(binding, adapter) {

        override fun bindItem(data: OfferViewModel) {
            with(binding) {
                offerTitle.text = data.title

                offerExpiry.text = data.expirationDate

                // The title doubles as the image's content description for accessibility.
                offerImage.contentDescription = data.title

                root.setOnClickListener { onItemClick(data, it) }

                // The badge shows only for counts above one: a count of 3 shows "3" with a plural
                // description, while 1 or 0 hides it. Rows are recycled, so the else branches here
                // and below are needed, or a badge from an earlier offer would stay visible.
                if (data.count > 1) {
                    countBadge.text = data.count.toString()
                    countBadge.show()
                    countBadge.contentDescription = itemView.context.resources.getQuantityString(R.plurals.offer_count_remaining_badge, data.count, data.count)
                } else {
                    countBadge.hide()
                }

                if (data.isGreenDot) {
                    newBarcodeOfferBadge.show()
                } else {
                    newBarcodeOfferBadge.hide()
                }
            }

            // The image loads as a bitmap into the tile, and Glide.with ties the request to the
            // root view's lifecycle.
            Glide.with(binding.root)
                .asBitmap()
                .load(data.imageUrl)
                .into(binding.offerImage)
        }

        private fun onItemClick(data: OfferViewModel, v: View?) {
            listener.onOfferClicked(data)
        }

    }

    class OfferTileDelegate(private val listener: OfferClickListener
    ) : AbstractSelectableDelegate<OfferViewModel>() {

        override fun matches(data: ViewStateMarker): Boolean {
            return data is OfferViewModel
        }

        override fun createViewHolder(parent: ViewGroup,
                                      adapter: BaseAdapter<OfferViewModel>
        ): SelectableViewHolder<OfferViewModel> {
            val binding = OfferTileBinding.inflate(LayoutInflater.from(parent.context))
            return OfferTileViewHolder(binding, adapter, listener)
        }

    }

}
