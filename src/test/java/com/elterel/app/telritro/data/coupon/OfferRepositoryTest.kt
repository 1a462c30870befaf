/*
 * Runs OfferRepository's game and barcode calls against a local backend, over a Retrofit client
 * that uses the app's Moshi and RxJava2 adapters. Creating the test installs the app once and
 * keeps the consumer identity that every later call sends. Rx results are read with blocking
 * calls, so each assertion sees the finished response.
 */
package com.elterel.app.telritro.data.coupon

import backend.StandInBackend
import com.elterel.app.telritro.data.appMoshi
import com.elterel.app.telritro.data.coupon.models.RewardKouponException
import offers.BarcodeRequest
import offers.StoreSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The offer calls of the app against the stand-in backend: play a game, redeem a barcode. */
class OfferRepositoryTest {
    /**
     * Port 0 lets the system pick a free port, which baseUrl then reports.
     */
    private val backend = StandInBackend.start(0)
    private val moshi = appMoshi()
    private val repository = OfferRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(OfferRepository.CouponService::class.java)
    )
    /**
     * This runs before any test body, because every offer call needs this identity; the !! makes
     * construction throw if the install returns none.
     */
    private val identity = repository.installCoupons("install-1", null).blockingGet().consumerIdentity!!

    private fun offerIds() = repository.getCoupons(StoreSearch(identity, null, "50", "36.15", "-95.99", "false", "false", null, true))
        .blockingFirst().map { it.offerId }

    @After
    fun stop() = backend.stop()

    @Test
    fun playingAScratcherGrantsItsPrizeOffer() {
        // Offer 601 must be missing before asking the status of 701 and present afterwards, so the
        // status call itself grants it.
        assertFalse(601 in offerIds())
        assertEquals("601", repository.getOfferStatus(identity, 701).blockingGet().getOfferId())
        assertTrue(601 in offerIds())
    }

    @Test
    fun aBarcodeRedeemsOnce() {
        val request = BarcodeRequest(identity, null, "012345678905", "36.15", "-95.99")
        assertEquals(listOf(801), repository.redeemBarcode(request).blockingGet())
        // A refused barcode fails with the reason the service gives, which the offers tab shows.
        repository.redeemBarcode(request).test().assertError { it is RewardKouponException && it.message == "This barcode was already redeemed." }
    }
}
