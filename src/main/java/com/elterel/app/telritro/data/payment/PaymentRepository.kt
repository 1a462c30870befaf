/*
 * Manages saved payment methods through Retrofit and uses the feature_ach_payments flag to choose
 * between the list-based and the single-method endpoints. Reads turn each SavedCard into an
 * AchPayment or a CardPayment. Deletes pick either the by-id endpoint or the plain endpoint. Saves
 * copy a PaymentMethod into a SavedCard. The TokenProvider's enum ordinal is what is sent as the
 * Version query value.
 */
package com.elterel.app.telritro.data.payment

import app.features.FeatureToggle
import app.payment.card.ConsumerEvent
import app.payment.card.PaymentTokenInfo
import app.payment.card.SavedCard
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import payment.method.AchPayment
import payment.method.CardPayment
import payment.method.PaymentMethod
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class PaymentRepository @Inject constructor(
    private val paymentService: PaymentService,
    private val featureFlagRepository: FeatureToggle
): PaymentMethodRepository {

    interface PaymentService {
        @GET("/v3/user/paymentMethod/getPaymentMethods")
        fun getPaymentMethods(@Query("Version") version: Int): Single<List<SavedCard>>

        @GET("/v3/user/paymentMethod/paymentTokens")
        fun getPaymentTokens(): Single<List<PaymentTokenInfo>>

        @GET("/v3/user/paymentMethod")
        fun getPaymentMethod(@Query("Version") version: Int): Single<SavedCard>

        @PUT("/v3/user/paymentMethod")
        fun savePaymentMethod(@Body payment: SavedCard): Single<SavedCard>

        @DELETE("/v3/user/paymentMethod")
        fun deletePaymentMethod(@Query("Version") version: Int): Completable

        @DELETE("/v3/user/paymentMethod/{id}")
        fun deletePaymentMethod(@Path("id") id: String?, @Query("Version") version: Int): Completable

        @PUT("/v3/user/paymentMethod/initiateNewBimAch")
        fun saveBIMId(@Body bimInfo: ConsumerEvent): Completable
    }

    /**
     * Overrides every PaymentService endpoint with its v2 Mobile path and keeps the same
     * parameters and result types.
     */
    interface PaymentServiceV2 : PaymentService {
        @GET("/v2/user/Mobile/paymentMethod/getPaymentMethods")
        override fun getPaymentMethods(@Query("Version") version: Int): Single<List<SavedCard>>

        @GET("/v2/user/Mobile/paymentMethod")
        override fun getPaymentMethod(@Query("Version") version: Int): Single<SavedCard>

        @PUT("/v2/user/Mobile/paymentMethod")
        override fun savePaymentMethod(@Body payment: SavedCard): Single<SavedCard>

        @DELETE("/v2/user/Mobile/paymentMethod")
        override fun deletePaymentMethod(@Query("Version") version: Int): Completable

        @DELETE("/v2/user/Mobile/paymentMethod/{id}")
        override fun deletePaymentMethod(@Path("id") id: String?, @Query("Version") version: Int): Completable

        @PUT("/v2/user/Mobile/paymentMethod/initiateNewBimAch")
        override fun saveBIMId(@Body bimInfo: ConsumerEvent): Completable

        @GET("/v2/user/Mobile/paymentMethod/paymentTokens")
        override fun getPaymentTokens(): Single<List<PaymentTokenInfo>>
    }

    /**
     * Pairs the bimId with the event name and sends both to the initiateNewBimAch endpoint.
     */
    override fun logBimEvent(bimId: String, event: String): Completable {
        val consumerEvent = ConsumerEvent(
            bimId,
            event
        )
        return paymentService
            .saveBIMId(consumerEvent)
    }

    /**
     * The flag is checked on every call rather than cached, so a change to it applies to the next
     * read or delete.
     */
    private fun isAchEnabled(): Boolean {
        // use feature toggle
        return featureFlagRepository.isFeatureEnabled("feature_ach_payments")
    }

    override fun getPaymentMethods2(tokenProvider: TokenProvider): Single<List<PaymentMethod>> {

        // With the flag on, the whole list is fetched and each entry is mapped in order, so an
        // empty list gives an empty result. With the flag off, only the single method is fetched,
        // and it is wrapped in a one-element list.
        return if (isAchEnabled()) {
            // Version is the enum ordinal, so reordering TokenProvider's constants changes the
            // value the server receives.
            paymentService
                .getPaymentMethods(tokenProvider.ordinal)
                .flatMapObservable { Observable.fromIterable(it) }
                .map {
                    // This is an exact, case-sensitive match: only the cardTypeString BIMACH
                    // becomes an AchPayment, and every other value becomes a CardPayment.
                    if (it.cardTypeString == "BIMACH") {
                        AchPayment(it)
                    } else {
                        CardPayment(it)
                    }
                }.toList()
        } else {
            paymentService
                .getPaymentMethod(tokenProvider.ordinal)
                .map { listOf(CardPayment(it)) }
        }
    }

    fun getPaymentTokens2(): Single<List<PaymentTokenInfo>> {

        return paymentService.getPaymentTokens()
    }

    override fun deletePaymentMethod2(tokenProvider: TokenProvider, id: String?): Completable {

        // The id is sent only when the flag is on. Otherwise it is ignored and the endpoint
        // without an id is called.
        return if (isAchEnabled()) {
            paymentService.deletePaymentMethod(id, tokenProvider.ordinal)
        } else {
            paymentService.deletePaymentMethod(tokenProvider.ordinal)
        }
    }

    override fun addPaymentMethod(payment: PaymentMethod): Single<CardPayment> {

        val savedCard = SavedCard().apply {
            cardLastFour = payment.lastFour
            cardTypeString = payment.cardType
            token = payment.token
            // The provider is stored as its ordinal in text, so a provider with ordinal 2 becomes
            // "2". A null provider leaves tokenProvider null.
            tokenProvider = payment.tokenProvider?.ordinal?.toString()
            nameOnCard = payment.nameOnCard
            formattedExpirationDate = payment.formattedExpirationDate
            isRewardCard = payment.isRewardCard
            zipCode = payment.zipCode
        }

        // The saved result is always wrapped as a CardPayment, even if its card type is BIMACH.
        return paymentService.savePaymentMethod(
            savedCard
        ).map(::CardPayment)
    }
}
