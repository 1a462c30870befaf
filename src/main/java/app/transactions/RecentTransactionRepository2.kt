package app.transactions

import app.order.OrderDetails
import app.order.TransactionRecord
import io.reactivex.Single

/**
 * The customer's recent purchases (in store, at the pump and mobile orders) and the details of one.
 */
interface RecentTransactionRepository2 {
    fun getRecentTransactions(): Single<List<TransactionRecord>>

    fun getTransactionDetails(transactionId: Int): Single<OrderDetails>
}
