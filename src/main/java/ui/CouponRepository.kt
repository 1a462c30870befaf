/*
 * Defines offer operations. Coupon lists arrive as an Observable, and install, status and barcode
 * lookups return a single result as Single. Subscribe, redeem and unlock actions report only
 * success or failure as Completable. userId is a nullable Long for install but a String for
 * status.
 */
package ui

import io.reactivex.Observable

import io.reactivex.Completable
import io.reactivex.Single

import offers.BarcodeRequest
import offers.ConsumerInfo
import offers.Offer
import offers.ScratcherOffer
import offers.StoreSearch

interface CouponRepository {

    fun getCoupons(request: StoreSearch): Observable<MutableList<Offer>>

    fun installCoupons(installId: String, userId: Long?): Single<ConsumerInfo>

    fun getOfferStatus(userId: String, offerId: Int): Single<ScratcherOffer>

    fun createOffersSubscription(offers: MutableList<Offer>): Completable

    fun redeemOffer(offer: Offer): Completable

    fun redeemBarcode(request: BarcodeRequest): Single<MutableList<Int>>

    fun unlockOffer(offer: Offer): Completable
}
