package ui

import io.reactivex.Observable

import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

import offers.BarcodeRequest
import offers.ConsumerInfo
import offers.Offer
import offers.ScratcherOffer
import offers.StoreSearch

/**
 * Coupon and offer operations for one user.
 */
interface CouponRepository {

    /**
     * Each emission is a full, mutable list of offers.
     */
    fun getCoupons(request: StoreSearch): Observable<MutableList<Offer>>

    /**
     * The user id may be null.
     */
    fun installCoupons(installId: String, userId: Long?): x_2<ConsumerInfo>

    fun getOfferStatus(userId: String, offerId: Int): x_2<ScratcherOffer>

    fun createOffersSubscription(offers: MutableList<Offer>): b_2

    fun redeemOffer(offer: Offer): b_2

    fun redeemBarcode(request: BarcodeRequest): x_2<MutableList<Int>>

    fun unlockOffer(offer: Offer): b_2
}
