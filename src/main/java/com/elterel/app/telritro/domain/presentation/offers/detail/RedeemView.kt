package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.domain.presentation.base.MvpView

interface RedeemView : MvpView {
    fun showGameResult(result: GameRedeemResult)
    /**
     * These return values the presenter combines while loading the redeem images.
     */
    fun loadImage(imageUrl: String): ll.b_2
    fun loadImageWithAlt(imageUrl: String, altText: String?): ll.b_2
    fun getFallbackImage(): ll.b_2
    fun getRetrySource(): ll.b_2
    fun finish()
}
