/*
 * Pages through a list of offers, building each page from an offer row binding and binding it to
 * the shared click listener. Each page takes 90% of the pager width, leaving part of the next page
 * visible. setOffers swaps the list, and because getItemPosition returns POSITION_NONE the pager
 * rebuilds every page on each refresh.
 */
package com.elterel.app.telritro.ui.order.menu.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elterel.app.telritro.databinding.OfferRowItemBinding
import com.elterel.app.telritro.domain.presentation.order.menu.offers.OfferViewModel

class OfferPagerAdapter(
    private var offerList: List<OfferViewModel>,
    private val listener: OfferRowItem.OfferClickListener
) : PagerAdapter() {

    override fun getCount(): Int {
        return offerList.size
    }

    override fun getPageWidth(position: Int): Float {
        return PAGE_WIDTH
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = OfferRowItemBinding.inflateAndAttach(LayoutInflater.from(container.context), container, false)

        binding.root.bindOffer(offerList[position], listener)
        binding.offerIcon.contentDescription = offerList[position].title
        container.addView(binding.root)

        return binding.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // to match them.
        return view === item
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    fun setOffers(offers: List<OfferViewModel>) {
        offerList = offers
        notifyDataSetChanged()
    }

    companion object {
        const val PAGE_WIDTH = 0.9F
    }
}
