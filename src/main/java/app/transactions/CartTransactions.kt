/*
 * Implements TransactionInteractor by passing each call straight to the recent-transaction
 * repository. Each call returns the repository's Single unchanged, so its errors and scheduling
 * are whatever the repository gives.
 */
package app.transactions

import app.order.OrderDetails
import app.order.TransactionRecord
import com.elterel.app.telritro.domain.cart.CartRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Serves the transaction history screen from the recent-transaction repository.
 */
class CartTransactions @Inject constructor(
    private val cartRepository: CartRepository,
    private val recentTransactionRepository: RecentTransactionRepository2
) : TransactionInteractor {

    override fun getRecentTransactions(): Single<List<TransactionRecord>> =
        recentTransactionRepository.getRecentTransactions()

    /**
     * The interactor's getTransactionDetail maps to the repository's getTransactionDetails, using
     * the same id.
     */
    override fun getTransactionDetail(transactionId: Int): Single<OrderDetails> =
        recentTransactionRepository.getTransactionDetails(transactionId)
}
