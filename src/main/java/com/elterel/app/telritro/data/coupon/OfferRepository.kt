/*
 * Implements CouponRepository by passing each call to a Retrofit CouponService and turning the
 * domain arguments into request bodies. Offers go through toConsumerOffer, installs are wrapped as
 * a DeviceUser, and status lookups as a UserOffer. Store searches and barcode requests go out
 * unchanged. Only redeemBarcode changes the reply, turning a reported error into a failed Single.
 * CouponServiceV2 extends CouponService, so either interface can be injected.
 */
package com.elterel.app.telritro.data.coupon

import com.elterel.app.telritro.data.coupon.models.RewardKouponException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import offers.BarcodeRequest
import offers.ConsumerInfo
import offers.ConsumerOffer
import offers.DeviceUser
import offers.Offer
import offers.OfferErrorResponse
import offers.ScratcherOffer
import offers.StoreSearch
import offers.UserOffer
import retrofit2.http.Body
import retrofit2.http.POST
import ui.CouponRepository

/**
 * Coupon and offer calls of the coupon service; each offer is sent as its id and the consumer
 * identity it belongs to.
 */
class OfferRepository @Inject constructor(
    private val service: CouponService
) : CouponRepository {

    override fun getCoupons(request: StoreSearch): Observable<MutableList<Offer>> =
        service.getCoupons(request)

    /**
     * The install id and the optional user id travel in one DeviceUser body; a null userId is
     * passed on as is.
     */
    override fun installCoupons(installId: String, userId: Long?): Single<ConsumerInfo> =
        service.installCoupons(DeviceUser(installId, userId))

    /**
     * The user and offer ids are paired in a UserOffer body; the reply is a ScratcherOffer.
     */
    override fun getOfferStatus(userId: String, offerId: Int): Single<ScratcherOffer> =
        service.getOfferStatus(UserOffer(userId, offerId))

    /**
     * Every offer is converted and the whole list is posted in one subscribe request; an empty
     * list is still passed to the service.
     */
    override fun createOffersSubscription(offers: MutableList<Offer>): Completable =
        service.subscribe(offers.map { toConsumerOffer(it) })

    override fun redeemOffer(offer: Offer): Completable = service.redeemOffer(toConsumerOffer(offer))

    /** The offers a barcode grants; a barcode the service refuses fails with its reason. */
    override fun redeemBarcode(request: BarcodeRequest): Single<MutableList<Int>> =
        service.redeemBarcode(request).map { response ->
            response.errorCodes?.firstOrNull()?.let { throw RewardKouponException(it.errorMessage) }
            // Throwing inside map makes the Single fail. Only the first error code counts: with
            // errorCodes [A, B], the Single fails with A's errorMessage. With null or empty
            // errorCodes and null offerIds, the result is an empty list.
            response.offerIds ?: mutableListOf()
        }

    override fun unlockOffer(offer: Offer): Completable = service.unlockOffer(toConsumerOffer(offer))

    /**
     * Only the offer id and consumer identity are copied into a new ConsumerOffer; the other Offer
     * fields stay out of the request body.
     */
    private fun toConsumerOffer(offer: Offer) = ConsumerOffer().apply {
        offerId = offer.offerId
        consumerIdentity = offer.consumerIdentity
    }

    /**
     * Every endpoint is a POST with a body. The paths start with a slash, so Retrofit resolves
     * them against the host of the base URL and drops any path the base URL has.
     */
    interface CouponService {
        @POST("/v3/user/coupons/identity")
        fun installCoupons(@Body body: DeviceUser): Single<ConsumerInfo>

        @POST("/v3/user/coupons/search")
        fun getCoupons(@Body body: StoreSearch): Observable<MutableList<Offer>>

        @POST("/v3/user/coupons/subscribe")
        fun subscribe(@Body body: List<ConsumerOffer>): Completable

        @POST("/v3/user/coupons/redeem")
        fun redeemOffer(@Body body: ConsumerOffer): Completable

        @POST("/v3/user/coupons/unlock")
        fun unlockOffer(@Body body: ConsumerOffer): Completable

        @POST("/v3/user/coupons/status")
        fun getOfferStatus(@Body body: UserOffer): Single<ScratcherOffer>

        /**
         * The reply type is the error response even on success; redeemBarcode reads both its error
         * codes and its offer ids.
         */
        @POST("/v3/user/coupons/barcode")
        fun redeemBarcode(@Body body: BarcodeRequest): Single<OfferErrorResponse>
    }

    /**
     * The same calls under the v2 paths.
     */
    interface CouponServiceV2 : CouponService {
        /**
         * Each v2 path puts a Mobile segment before coupons; the bodies and return types match the
         * v3 declarations.
         */
        @POST("/v2/user/Mobile/coupons/identity")
        override fun installCoupons(@Body body: DeviceUser): Single<ConsumerInfo>

        @POST("/v2/user/Mobile/coupons/search")
        override fun getCoupons(@Body body: StoreSearch): Observable<MutableList<Offer>>

        @POST("/v2/user/Mobile/coupons/subscribe")
        override fun subscribe(@Body body: List<ConsumerOffer>): Completable

        @POST("/v2/user/Mobile/coupons/redeem")
        override fun redeemOffer(@Body body: ConsumerOffer): Completable

        @POST("/v2/user/Mobile/coupons/unlock")
        override fun unlockOffer(@Body body: ConsumerOffer): Completable

        @POST("/v2/user/Mobile/coupons/status")
        override fun getOfferStatus(@Body body: UserOffer): Single<ScratcherOffer>

        @POST("/v2/user/Mobile/coupons/barcode")
        override fun redeemBarcode(@Body body: BarcodeRequest): Single<OfferErrorResponse>
    }
}
