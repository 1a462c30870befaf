/*
 * Base for the offer-list tabs: a subclass fixes the OffersType to load and an analytics screen
 * name. onCreate injects the presenter, attaches this view, starts it and builds the tile adapter
 * with this fragment as click listener. onCreateView puts that adapter into a two-column grid.
 * Each onResume asks the presenter for offers of the type, and the OffersView callbacks showOffers
 * and showNoOffers switch between the list and the empty message.
 */
package offers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elterel.app.telritro.databinding.FragmentOffersCouponsBinding
import com.elterel.app.telritro.domain.presentation.offers.OffersContract
import com.elterel.app.telritro.domain.presentation.offers.OffersPresenter
import com.elterel.app.telritro.domain.presentation.offers.OffersType
import com.elterel.app.telritro.domain.presentation.offers.OffersView
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject

/**
 * Fragment that shows the list of offers.
 */
abstract class OffersFragment : ViewBindingFragment<FragmentOffersCouponsBinding>(), OffersView,
    OfferClickListener {

    @Inject override lateinit var presenter: OffersPresenter

    private lateinit var tileAdapter: OfferTileAdapter

    abstract val type: OffersType

    abstract val analyticsTrackingScreenName: String

    override fun getTag2(): String = analyticsTrackingScreenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the presenter is used. If context or the component is null,
        // the lateinit presenter stays unset and the next line throws.
        context?.getAppComponent()?.inject(this)
        presenter.attachView(this)
        presenter.start()

        // The adapter is created once per fragment instance, so it and its items outlive view
        // recreation and are attached again in onCreateView.
        tileAdapter = OfferTileAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.offerCouponList.adapter = tileAdapter
        binding.offerCouponList.layoutManager = createGridLayoutManager()

        binding.offerCouponList.addItemDecoration(GridSpacingDecoration(binding.root.context))

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Offers reload on every resume, so returning to the tab shows current data.
        refreshOffers()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOffersCouponsBinding {
        return FragmentOffersCouponsBinding.inflate(inflater)
    }

    // ********
    // OFFERS *
    // ********

    override fun refreshOffers() {
        presenter.loadOffers(type)
    }

    override fun showOffers(offers: List<OfferViewModel>) {
        binding.offerCouponList.show()
        binding.dealNoneMsg.hide()

        tileAdapter.setItems(offers)
        tileAdapter.notifyDataSetChanged()
    }

    override fun showNoOffers() {
        binding.dealNoneMsg.show()
        binding.offerCouponList.hide()
    }

    // *********************
    // OFFER TAP LISTENER *
    // *********************

    override fun onOfferClicked(offer: OfferViewModel) {
        // This needs a parent fragment that implements OffersContract.OffersView, and any other
        // parent, or none, makes the cast throw.
        val offerDetailView = parentFragment as OffersContract.OffersView
        offerDetailView.showOfferCount(offer.offerId)
    }

    // COMMON

    private fun createGridLayoutManager(): GridLayoutManager {
        // The grid has two columns and each item has span 1, so positions 0 and 1 share the first
        // row and 2 and 3 the second.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = SingleSpanSizeLookup()

        return layoutManager
    }

    private class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Because we want each item to take up half of the
            // grid, just return 1 for this lookup to indicate
            // that it uses one item of the two wide by default.
            return 1
        }
    }

}
