package com.elterel.app.telritro.domain.coupon

import com.elterel.app.telritro.domain.presentation.offers.detail.GameRedeemResult
import io.reactivex.Observable
import java.util.EnumSet
import io.reactivex.Completable as b_2
import io.reactivex.Maybe as m_2
import io.reactivex.Single as x_2
import offers.BarcodeRequest
import offers.Offer
import offers.StoreSearch

/**
 * Offer lookups, persistence and redemption; most calls return wrapped results rather than plain
 * values.
 */
interface CouponRepository {
    fun getOfferDetail(offerID: Int): x_2<GameRedeemResult>

    fun observeOfferCount(): Observable<Int>

    val activeOffers: x_2<List<Offer>>
    val redeemableOffers: x_2<List<Offer>>
    val offerSummary: x_2<StoreSearch>

    /**
     * The offers are sent as one subscription request.
     */
    fun saveOffers(offers: List<Offer>): b_2

    val savedOffers: x_2<List<Offer>>
    val redeemedOffers: x_2<List<Offer>>
    fun getOffersByType(types: EnumSet<Offer.OfferType>): x_2<List<Offer>>

    val expiredOffers: x_2<List<Offer>>
    /**
     * Reads the cached offers only; an unknown id gives null.
     */
    fun getOfferById(id: Int): Offer?
    fun findByBarcode(barcode: String): x_2<BarcodeRequest>

    fun activateOffer(offer: Offer): b_2

    fun clearCache()

    fun observeOffers(): m_2<Offer>

    fun redeemBarcode(request: BarcodeRequest): b_2
    fun observeOfferIds(): Observable<List<Int>>
    fun removeOffer(offer: Offer): b_2
    fun sync()
    fun deleteOffers(offers: List<Offer>): b_2

    fun clipAllOffers(): b_2

    val lastSyncTime: Long

    fun resetCachedIdentities(): b_2
}
