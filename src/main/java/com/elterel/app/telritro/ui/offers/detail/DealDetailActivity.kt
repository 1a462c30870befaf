/*
 * Shows one offer that arrives in the intent as an OfferViewModel parcel under "Offer_Detail".
 * onCreate injects the presenter, attaches this view, pads the layout for the status bar and wires
 * the open button, then passes the parcel to presenter.showDeal. The OfferDetailView overrides
 * only write into the bound views or start navigation. The open button calls presenter.openOffer,
 * and the view can answer either with an external Intent or with an in-app WebFragment.
 */
package com.elterel.app.telritro.ui.offers.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import app.telritro.com.telritro.R
import com.bumptech.glide.Glide
import com.elterel.app.telritro.databinding.ActivityDealDetailBinding
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailPresenter
import com.elterel.app.telritro.domain.presentation.offers.detail.OfferDetailView
import com.elterel.app.telritro.domain.util.analytics.EventParamKey
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.base.WebFragment
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject

class DealDetailActivity: BaseActivity2<ActivityDealDetailBinding>(), OfferDetailView {

    @Inject
    override lateinit var presenter: OfferDetailPresenter

    override val analyticsTrackingScreenName = "Deal Detail"
    /**
     * Lazy, so the intent is read only on first use; the OfferId entry is null when the extras,
     * the parcel or its offerId are missing.
     */
    private val analyticsTrackingProperties: Map<EventParamKey, Int?> by lazy {
        mapOf(
            EventParamKey.OfferId to (intent.extras?.getParcelable<OfferViewModel>("Offer_Detail")?.offerId)
        )
    }
    override fun getTag2(): String
        = analyticsTrackingScreenName

    override fun createBinding(inflater: LayoutInflater) = ActivityDealDetailBinding.inflate(inflater)
    override fun setAltText(description: String?) {
        binding.dealImage.contentDescription = description
    }

    override fun setTitle(title: String?) {
        binding.dealTitle.text = title
    }

    override fun setImageUrl(imageUrl: String?) {
        // The Glide request is tied to this activity's lifecycle and decodes the image as a
        // bitmap.
        Glide.with(this).asBitmap().load(imageUrl).into(binding.dealImage)
    }

    override fun setOfferCode(subTitle: String?) {
        binding.dealSubTitle.text = subTitle
    }

    override fun setExpiry(expirationDate: String?) {
        binding.dealExpirationDate.text = expirationDate
    }

    override fun setDescription(description: String?) {
        binding.dealDescription.text = description
    }

    override fun showOpenButton() {
        binding.offerUrlBtn.show()
    }

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun openInBrowser(offerUrl: String) {
        // The four custom animations are ordered as enter, exit, pop enter and pop exit, so the
        // page slides up when shown and slides down when dismissed.
        val fragment = WebFragment.create(offerUrl, "Offer", WebFragment.WebFragmentType.PROGRESS_DISPLAYABLE)
        // Replacing the webFragment container and adding the transaction to the back stack means
        // Back pops the web page and shows the offer detail again.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.web_view_slide_up, R.anim.web_view_slide_down, R.anim.web_view_slide_up, R.anim.web_view_slide_down)
            .replace(R.id.webFragment, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun loadOfferDetail() {
        // If the extras or the parcel are missing, showDeal is never called and the layout stays
        // as inflated.
        intent.extras?.getParcelable<OfferViewModel>("Offer_Detail")?.let { presenter.showDeal(it) }
    }

    private fun onOfferUrlClick(view: View){
        presenter.openOffer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)

        presenter.attachView(this)
        setActionBarHomeEnabled(true)

        binding.dealDetailCoordinatorLayout.applyStatusBarPadding(this@DealDetailActivity)

        binding.offerUrlBtn.setOnClickListener { onOfferUrlClick(it) }
        // Runs last, after attachView and the click listener, so the presenter has a view when
        // showDeal runs.
        loadOfferDetail()
    }

    override fun onMenuCreated(menu: Menu?) {
        // Hides the close action on this screen.
        menu?.findItem(R.id.action_close)?.isVisible = false
    }

}
