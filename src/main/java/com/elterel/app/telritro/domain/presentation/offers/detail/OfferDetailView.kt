/*
 * View contract for offer details: setters for nullable text and image fields, showOpenButton for
 * an accepted link, and either an intent launch or a browser open for that link.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import android.content.Intent
import com.elterel.app.telritro.domain.presentation.base.MvpView

interface OfferDetailView : MvpView {
    fun setTitle(title: String?)
    fun setOfferCode(offerCode: String?)
    fun setExpiry(expiry: String?)
    fun setImageUrl(imageUrl: String?)
    fun setAltText(altText: String?)
    fun setDescription(description: String?)
    fun showOpenButton()
    fun startIntent(intent: Intent)
    fun openInBrowser(url: String)
}
