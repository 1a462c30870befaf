package com.elterel.app.telritro.domain.coupon

import com.elterel.app.telritro.domain.presentation.offers.detail.GameRedeemResult
import io.reactivex.Observable
import java.util.EnumSet
import ll.b_2
import ll.m_2
import ll.x_2
import offers.BarcodeRequest
import offers.Offer
import offers.StoreSearch

/**
 * Offer lookups, persistence and redemption; most calls return wrapped results rather than plain
 * values.
 */
interface CouponRepository {
    fun getOfferDetail(offerID: Int): x_2<GameRedeemResult?>

    fun observeOfferCount(): Observable<Int>

    val activeOffers: x_2<List<Offer>>
    val redeemableOffers: x_2<List<Offer>>
    val offerSummary: x_2<StoreSearch>

    /**
     * The list type admits null entries, so callers may pass lists containing nulls.
     */
    fun saveOffers(offers: MutableList<Offer?>): b_2

    val savedOffers: x_2<List<Offer>>
    val redeemedOffers: x_2<List<Offer>>
    fun getOffersByType(types: EnumSet<Offer.OfferType>): x_2<List<Offer?>>

    val expiredOffers: x_2<List<Offer>>
    /**
     * Returns the Offer directly and non-null, unlike the other lookups here.
     */
    fun getOfferById(id: Int): Offer
    fun findByBarcode(barcode: String): x_2<BarcodeRequest>

    fun activateOffer(offer: Offer): b_2?

    fun clearCache()

    fun observeOffers(): m_2<Offer?>?

    fun redeemBarcode(request: BarcodeRequest): b_2
    fun observeOfferIds(): Observable<List<Int>>
    fun removeOffer(offer: Offer): b_2
    fun sync()
    fun deleteOffers(offers: MutableList<Offer?>?): b_2

    fun clipAllOffers(): b_2

    val lastSyncTime: Long
}
