/*
 * View contract for redeeming: image loads, a fallback image and a retry source are Completables
 * the presenter chains before showGameResult, and finish is called on a detail failure.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail

import com.elterel.app.telritro.domain.presentation.base.MvpView
import io.reactivex.Completable

interface RedeemView : MvpView {
    fun showGameResult(result: GameRedeemResult)
    fun loadImage(imageUrl: String): Completable
    fun loadImageWithAlt(imageUrl: String, altText: String?): Completable
    fun getFallbackImage(): Completable
    fun getRetrySource(): Completable
    fun finish()
}
