/*
 * Declares the calls that drive the offer detail screen: barcode image, loading flag, empty and
 * retry states, the offer and its count.
 */
package com.elterel.app.telritro.domain.presentation.offers

import com.elterel.app.telritro.domain.presentation.base.MvpView

/**
 * View interface for the offer detail screen.
 */
interface OfferDetailView : MvpView {

    fun showBarcode(imageUrl: String)

    fun setLoading(value: Boolean)

    fun showEmptyState3()

    fun showRetry()

    fun showOffer(offer: OfferTab)

    fun showOfferCount(value: Int)
}
