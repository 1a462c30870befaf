/*
 * The transaction screen's two queries, each a Single: the recent list, and one transaction's
 * details by id.
 */
package app.transactions

import app.order.OrderDetails
import app.order.TransactionRecord
import io.reactivex.Single

interface TransactionInteractor {
    fun getRecentTransactions(): Single<List<TransactionRecord>>

    fun getTransactionDetail(transactionId: Int): Single<OrderDetails>
}
