/*
 * Loads the recent transaction list and a single transaction's detail from the interactor and
 * exposes them as Compose state, along with a loading flag and a header text. Each fetch sets
 * loadingContent to true on subscribe and back to false on success or error, and each failure goes
 * to the attached error delegate with its own code. All subscriptions go into one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.elterel.app.telritro.ui.recentTransactions

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.elterel.app.telritro.domain.RxSchedulers
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsErrorHandler
import app.errors.ErrorCode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.order.OrderDetails
import app.order.TransactionRecord
import app.transactions.TransactionInteractor
import javax.inject.Inject

class RecentTransactionsViewModel @Inject constructor(
    private val interactor: TransactionInteractor,
) : ViewModel() {
    /**
     * Stays null until attachErrorDelegate runs, and the safe calls drop any error that arrives
     * before then.
     */
    private var errorDelegate: RecentTransactionsErrorHandler? = null
    private val disposables = CompositeDisposable()

    /**
     * The private setter only stops callers replacing the state object; they can still write its
     * value, as the activity does.
     */
    var loadingContent = mutableStateOf(false)
        private set
    var header = mutableStateOf("Transaction History")
        private set

    /**
     * The mutable state stays private, and the getter reads value, so Compose recomposes readers
     * whenever a fetch replaces the list.
     */
    private var _recentTransactions = mutableStateOf<List<TransactionRecord>>(listOf())
    val recentTransactions: List<TransactionRecord> get() = _recentTransactions.value

    private var _transactionDetail = mutableStateOf<OrderDetails?>(null)
    val transactionDetail: OrderDetails? get() = _transactionDetail.value

    fun attachErrorDelegate(delegate: RecentTransactionsErrorHandler) {
        errorDelegate = delegate
    }

    fun fetchRecentTransactions() {
        interactor.getRecentTransactions()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingContent.value = true }
            .subscribe(
                { transactions ->
                    loadingContent.value = false
                    applyRecentTransactions(transactions)
                },
                { error ->
                    loadingContent.value = false
                    errorDelegate?.onRequestError(ErrorCode.QT3023, error)
                }
            )
            .addTo(disposables)
    }

    /**
     * Unlike the list fetch, which only sets subscribeOn, this one takes its threading from
     * RxSchedulers.singleSchedulers.
     */
    fun fetchTransactionDetail(transactionId: Int) {
        interactor.getTransactionDetail(transactionId)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { loadingContent.value = true }
            .subscribe(
                { transactionDetail ->
                    loadingContent.value = false
                    applyTransactionDetail(transactionDetail)
                },
                { error ->
                    loadingContent.value = false
                    errorDelegate?.onRequestError(ErrorCode.QT3024, error)
                }
            )
            .addTo(disposables)
    }

    private fun applyRecentTransactions(transactions: List<TransactionRecord>) {
        _recentTransactions.value = transactions
    }

    private fun applyTransactionDetail(transactionDetail: OrderDetails?) {
        _transactionDetail.value = transactionDetail
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending fetch, so no callback writes state after the view model is
        // gone, and the container stays reusable.
        disposables.clear()
    }
}
