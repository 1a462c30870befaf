/*
 * Shows one coupon at full screen brightness and restores the earlier brightness when the screen
 * is left. onCreate injects and attaches the BrightnessPresenter, then gives it the window's
 * current brightness. Each onResume asks the presenter to maximize and each onPause asks it to
 * restore. The presenter applies each level through setScreenBrightness. The coupon content itself
 * is a child fragment that gets the offer from this activity's intent extras.
 */
package com.elterel.app.telritro.ui.offers.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.OfferCouponDetailBinding
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessPresenter
import com.elterel.app.telritro.domain.presentation.offers.detail.BrightnessView
import com.elterel.app.telritro.domain.util.analytics.EventParamKey
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject

class OfferCouponDetailActivity : BaseActivity2<OfferCouponDetailBinding>(), BrightnessView {

    @Inject
    override lateinit var presenter: BrightnessPresenter

    override fun createBinding(inflater: LayoutInflater) =
        OfferCouponDetailBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before attachView, because presenter is a lateinit field.
        getAppComponent().inject(this)
        presenter.attachView(this)
        setActionBarHomeEnabled(true)
        val statusLayoutBottom = binding.offerCouponDetailCoordinatorLayout
        statusLayoutBottom.applyStatusBarPadding(this)
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) addOfferFragment()
        // Runs in onCreate, which comes before the first onResume, so the saved value is the
        // brightness from before this screen maximized it.
        presenter.setOldBrightness(window.attributes.screenBrightness)
    }

    override fun onPause() {
        super.onPause()
        presenter.restoreBrightness()
    }

    override fun onResume() {
        super.onResume()
        presenter.maximizeBrightness()
    }

    /**
     * The close action is hidden, which leaves the home-as-up arrow as the visible way back.
     */
    override fun onMenuCreated(menu: Menu?) {
        val item1 = menu?.findItem(R.id.action_close)
        item1?.isVisible = false
    }

    /**
     * Copies the intent's offer into a new Bundle under the same key that
     * OfferCouponDetailFragment reads. If the intent has no offer, no fragment is added and the
     * container stays empty.
     */
    private fun addOfferFragment() {
        val offer = intent.extras?.getParcelable<OfferViewModel>("Offer_Detail")
        offer?.run {
            val offerFragment = OfferCouponDetailFragment()
            val args = Bundle()
            args.putParcelable("Offer_Detail", offer)
            offerFragment.arguments = args
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, offerFragment)
                .commit()
        }
    }

    override fun setScreenBrightness(screenBrightness: Float) {
        // The window only picks up the new value when the changed attributes object is assigned
        // back to window.attributes.
        val layoutParams = window.attributes
        layoutParams.screenBrightness = screenBrightness
        window.attributes = layoutParams
    }

    override fun getTag2(): String
        = analyticsTrackingScreenName

    override val analyticsTrackingScreenName = "Coupon Detail"

    /**
     * Built on first access. The offer is read from the intent each time, so any missing offer or
     * field becomes a null value in the map.
     */
    private val analyticsTrackingProperties: Map<EventParamKey, Any?> by lazy {
        val offerId = intent.extras?.getParcelable<OfferViewModel>(
            "Offer_Detail"
        )?.offerId

        val barcodeString = intent.extras?.getParcelable<OfferViewModel>(
            "Offer_Detail"
        )?.barcodeString

        mapOf(
            EventParamKey.OfferId to offerId,
            EventParamKey.BarcodeString to barcodeString,
        )
    }
}
