/*
 * Drives the recent-transactions screen from the cart repository. Each call subscribes to an Rx
 * stream, keeps the subscription in the base presenter's disposables, and reports the result or
 * the failure to the view. The view is reached through view?, so results that arrive while no view
 * is attached are dropped.
 */
package com.elterel.app.telritro.domain.presentation.recentTransactions

import app.errors.ErrorCode
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.observableLoading
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import javax.inject.Inject

class RecentTransactionsPresenterImpl @Inject constructor(
    private val cartInteractor: CartRepository
): BasePresenter<RecentTransactionsView>(), RecentTransactionsPresenter {

    override fun deleteTransaction(position: Int) {
        disposables.add(
            cartInteractor.observeCartEmpty(position)
                .compose(observableSchedulers())
                .compose(observableLoading(view))
                .subscribe(
                    { isEmpty ->
                        if (isEmpty) {
                            view?.showEmpty()
                        } else {
                            view?.showTransactions()
                        }
                    },
                    { throwable -> view?.onRequestError(ErrorCode.QT7007, throwable) }
                )
        )
    }

    override fun updateFavorite(position: Int, selected: Boolean) {
        // When selected is true, the order at position is marked as favorite. When it is false,
        // the favorite is deleted without using position. Success is ignored on both paths, and
        // both report failures as QT7008.
        if (selected) {
            disposables.add(
                cartInteractor.updateFavoriteOrder(position)
                    .compose(completableSchedulers())
                    .subscribe(
                        { },
                        { throwable -> view?.onRequestError(ErrorCode.QT7008, throwable) }
                    )
            )
        } else {
            disposables.add(
                cartInteractor.deleteFavoriteOrder()
                    .compose(completableSchedulers())
                    .subscribe(
                        { },
                        { throwable -> view?.onRequestError(ErrorCode.QT7008, throwable) }
                    )
            )
        }
    }
}
