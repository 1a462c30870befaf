/*
 * Declares the offer data contract. Reads return RxJava Single, Maybe or Observable. Changes such
 * as save, activate, remove, delete, clip, redeem and identity reset return Completable, so
 * callers learn of success or failure by subscribing. A few members are synchronous: getOfferById,
 * clearCache, sync and lastSyncTime.
 */
package com.elterel.app.telritro.domain.coupon

import com.elterel.app.telritro.domain.presentation.offers.detail.GameRedeemResult
import io.reactivex.Observable
import java.util.EnumSet
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import offers.BarcodeRequest
import offers.Offer
import offers.StoreSearch

interface CouponRepository {
    fun getOfferDetail(offerID: Int): Single<GameRedeemResult>

    fun observeOfferCount(): Observable<Int>

    val activeOffers: Single<List<Offer>>
    val redeemableOffers: Single<List<Offer>>
    val offerSummary: Single<StoreSearch>

    /**
     * The offers are sent as one subscription request.
     */
    fun saveOffers(offers: List<Offer>): Completable

    val savedOffers: Single<List<Offer>>
    val redeemedOffers: Single<List<Offer>>
    /**
     * types is an EnumSet, so each Offer.OfferType appears at most once per query.
     */
    fun getOffersByType(types: EnumSet<Offer.OfferType>): Single<List<Offer>>

    val expiredOffers: Single<List<Offer>>
    /**
     * Reads the cached offers only; an unknown id gives null.
     */
    fun getOfferById(id: Int): Offer?
    fun findByBarcode(barcode: String): Single<BarcodeRequest>

    fun activateOffer(offer: Offer): Completable

    /**
     * clearCache and sync return Unit, so callers get no completion or error signal from them.
     */
    fun clearCache()

    fun observeOffers(): Maybe<Offer>

    fun redeemBarcode(request: BarcodeRequest): Completable
    fun observeOfferIds(): Observable<List<Int>>
    fun removeOffer(offer: Offer): Completable
    fun sync()
    fun deleteOffers(offers: List<Offer>): Completable

    fun clipAllOffers(): Completable

    val lastSyncTime: Long

    fun resetCachedIdentities(): Completable
}
