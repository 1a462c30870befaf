/*
 * Fills the detail view from an offer model and keeps the offer's link only when it passes URL
 * validation or resolves to a deep-link intent. openOffer then resolves the stored link again,
 * starts the intent if one resolves, and otherwise opens the link in a browser.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import android.net.Uri
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.domain.validation.FormInputBinder
import deeplink.DeepLinkIntentResolver
import javax.inject.Inject

class OfferDetailPresenterImpl @Inject constructor(
    private val validation: FormInputBinder,
    private val deepLinkIntentFactory: DeepLinkIntentResolver,
) : BasePresenter<OfferDetailView>(), OfferDetailPresenter {
    /**
     * Stays empty unless showDeal accepted a link, and openOffer uses whatever is stored here.
     */
    private var offerUrl: String = ""

    private fun isDeepLinkResolvable(url: String): Boolean =
        deepLinkIntentFactory.resolve(Uri.parse(url)) != null

    override fun showDeal(deal: OfferViewModel) {
        val view = view ?: return

        with(view) {
            setTitle(deal.title)
            setDescription(deal.description)
            setOfferCode(deal.subTitle)
            setExpiry(deal.expirationDate)
            setImageUrl(deal.imageUrl)
            setAltText(deal.title)
            // A null or rejected link leaves offerUrl unchanged and showOpenButton uncalled.
            deal.offerUrl?.let {
                if (validation.isAllowedUrl(it) || isDeepLinkResolvable(it)) {
                    offerUrl = it
                    showOpenButton()
                }
            }
        }
    }

    override fun openOffer() {
        val deepLinkIntent = deepLinkIntentFactory.resolve(Uri.parse(offerUrl))
        if (deepLinkIntent != null) {
            view?.startIntent(deepLinkIntent)
        } else {
            view?.openInBrowser(offerUrl)
        }
    }
}
