/*
 * Loads the user's transaction history and single-transaction details from REST endpoints and
 * turns the responses into domain records. The list call flattens the response into an Observable,
 * maps each entry to a TransactionRecord and collects the results back into a list in the same
 * order. The detail call picks an OrderDetails subtype from the transaction type, fills the common
 * fields, then adds fuel fields for pump transactions. Both calls share the same payment-type
 * rule. Parse failures, and unknown types in the detail call, surface as errors of the returned
 * Single.
 */
package com.elterel.app.telritro.data.recentTransactions

import app.order.InStoreDetails
import app.order.MobileOrderSummary
import app.order.OrderDetails
import app.order.PayAtPumpDetails
import app.order.TransactionRecord
import app.order.TransactionType

import app.payment.card.CardBrand

import app.transactions.RecentTransactionRepository2

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.http.Path

import io.reactivex.Single

import org.threeten.bp.LocalDateTime

import responses.TransactionDetailsResponse
import responses.TransactionResponse
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.http.GET

class RecentTransactionRepository @Inject constructor(
        private val service: RecentTransactionService
    ) : RecentTransactionRepository2 {

    override fun getRecentTransactions(): Single<List<TransactionRecord>> {

       // The date must match yyyy-MM-dd'T'HH:mm exactly, so a value that carries seconds throws
       // inside map and fails the whole Single rather than skipping that entry.
       return service.getTransactions()
            .flatMapObservable { transactions -> Observable.fromIterable(transactions) }
            .map { transaction ->
                val transactionDate = LocalDateTime.parse(transaction.transactionDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"))
                // Unknown ordinals fall back to PAY_IN_STORE here, whereas getTransactionDetails
                // fails on them.
                val transactionType = TransactionType.fromOrdinal(transaction.transactionType) ?: TransactionType.PAY_IN_STORE
                val transactionNumber = transaction.transactionNumber
                val store = transaction.store
                val total = transaction.total
                val amountSaved = transaction.amountSaved
                // The name is compared after lowercase(), so "QT Pay" or "QT PAY" also map to ACH;
                // any other name goes through CardBrand.fromCardName.
                val paymentBrand = if (transaction.paymentType.lowercase() == "qt pay") CardBrand.ACH else CardBrand.fromCardName(transaction.paymentType)

                TransactionRecord(transactionDate, transactionType, transactionNumber, store, total, amountSaved, paymentBrand)
            }
            .toList()
    }

    override fun getTransactionDetails(transactionId: Int): Single<OrderDetails> {
        return service.getTransactionDetails(transactionId)
            .map { transaction ->

                val transactionType = TransactionType.fromOrdinal(transaction.transactionType)
                // The else branch also covers a null from fromOrdinal; an exception thrown inside
                // map becomes an error of the returned Single.
                val orderDetails: OrderDetails = when (transactionType) {
                    TransactionType.PAY_IN_STORE -> InStoreDetails()
                    TransactionType.PAY_AT_PUMP -> PayAtPumpDetails()
                    TransactionType.MOBILE_ORDER -> MobileOrderSummary()
                    else -> {
                        throw IllegalStateException("Unknown transaction type")
                    }
                }

                orderDetails.apply {
                    // Uses the default ISO local date-time format, which accepts values with or
                    // without seconds, unlike the fixed pattern in getRecentTransactions.
                    transactionDate = LocalDateTime.parse(transaction.transactionDate)
                    store = transaction.store
                    transactionNumber = transaction.transactionNumber
                    total = transaction.total
                    amountSaved = transaction.amountSaved
                    paymentType = if (transaction.paymentType.lowercase() == "qt pay") CardBrand.ACH else CardBrand.fromCardName(transaction.paymentType)
                }

                // Only pump transactions get fuel data. fuelGrade is copied as is, and missing
                // numbers default to 0 or 0.0; for example, a null pumpNumber gives pumpNumber 0.
                if(orderDetails is PayAtPumpDetails) {
                    orderDetails.apply {
                        fuelGrade = transaction.fuelGrade
                        pumpNumber = transaction.pumpNumber?.toInt() ?: 0
                        gallons = transaction.gallons ?: 0.0
                        pricePerGallon = transaction.pricePerGallon ?: 0.0
                        discountPerGallon = transaction.discountPerGallon ?: 0.0
                    }
                }
                orderDetails
            }
    }

    /**
     * Retrofit endpoint definitions; the paths start with a slash, so they resolve against the
     * host of the base URL rather than its path.
     */
    interface RecentTransactionService {
        @GET("/v3/user/transactions")
        fun getTransactions(): Single<List<TransactionResponse>>

        @GET("/v3/user/transactions/{transactionId}")
        fun getTransactionDetails(@Path("transactionId") transactionId: Int): Single<TransactionDetailsResponse>
    }

    /**
     * Redeclares both calls with the same signatures under v2 paths, so the repository code stays
     * the same whichever interface is passed in.
     */
    interface RecentTransactionServiceV2 : RecentTransactionService{
        @GET("/v2/user/Mobile/transactions")
        override fun getTransactions(): Single<List<TransactionResponse>>

        @GET("/v2/user/Mobile/transactions/{transactionId}")
        override fun getTransactionDetails(@Path("transactionId") transactionId: Int): Single<TransactionDetailsResponse>
    }
}
