/*
 * Loads stores through a StoreDataSource and passes only the favorite stores of each result to a
 * PaymentOptionsView. Every request goes through singleSchedulers and applySingleLoading bound to
 * the current view, and its subscription is added to the presenter's disposables. Results and
 * errors reach the view through ?. calls, so they are dropped while no view is attached.
 */
package com.elterel.app.telritro.domain.presentation.account

import app.errors.ErrorCode
import com.elterel.app.telritro.domain.singleLoading as applySingleLoading
import com.elterel.app.telritro.domain.find.StoreCollection
import com.elterel.app.telritro.domain.find.StoreDataSource
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.singleSchedulers
import javax.inject.Inject

class FavoriteLocationsPresenter @Inject constructor(
    private val favoriteLocationsInteractor: StoreDataSource
) : BasePresenter<PaymentOptionsView>(), OrderListView {

    /**
     * This is the initial load; its failures are reported as QT5003, while the two later requests
     * use QT5004.
     */
    override fun onCreate() {
        disposables.add(favoriteLocationsInteractor.getAllStores()
            .compose(singleSchedulers<StoreCollection>())
            .compose(applySingleLoading<StoreCollection>(view))
            .subscribe(
                { storeCollection ->
                    view?.showPaymentOptions(storeCollection.favoriteStores)
                },
                { throwable ->
                    view?.onRequestError(ErrorCode.QT5003, throwable)
                }
            ))
    }

    override fun showOrderList(data: List<StoreLocationViewModel>) {
        disposables.add(favoriteLocationsInteractor.filterFavoriteStores(data)
            .compose(singleSchedulers())
            .compose(applySingleLoading<StoreCollection>(view))
            .subscribe(
                { storeCollection ->
                    view?.showPaymentOptions(storeCollection.favoriteStores)
                    // Called after every successful filter, whether or not the favorite list is
                    // empty.
                    view?.showEmptyState2()
                },
                { throwable ->
                    view?.onRequestError(ErrorCode.QT5004, throwable)
                }))
    }

    /**
     * The count is passed unchanged to getStoreById as the store id.
     */
    override fun showOrderCount(count: Int) {
        disposables.add(favoriteLocationsInteractor.getStoreById(count)
            .compose(singleSchedulers())
            .compose(applySingleLoading<StoreCollection>(view))
            .subscribe(
                { storeCollection ->
                    view?.showPaymentOptions(storeCollection.favoriteStores)
                },
                { throwable ->
                    view?.onRequestError(ErrorCode.QT5004, throwable)
                }
            ))
    }
}
