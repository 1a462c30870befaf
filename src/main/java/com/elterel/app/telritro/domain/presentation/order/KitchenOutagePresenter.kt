/*
 * Checks once, when onCreate runs, whether a kitchen outage is flagged. If it is, the presenter
 * fetches the outage message from global settings and shows it through the view's alert. onCreate
 * takes the first value of the outage stream, using false if the stream ends empty, and calls
 * checkKitchenOutage only on true. Both subscriptions are added to disposables.
 */
package com.elterel.app.telritro.domain.presentation.order

import app.errors.ErrorCode
import settings.GlobalSettings
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import location.KitchenOutageStore

abstract class KitchenOutagePresenter<V : KitchenOutageView>(
    private val kitchenOutageInteractor: KitchenOutageStore,
    private val globalSettingsInteractor: GlobalSettings
) :
    BasePresenter<V>(), KitchenOutagePresenterContract<V> {

    private fun checkKitchenOutage() {
        // The view is captured once here, so later callbacks use this reference even if the view
        // changes.
        val view = view ?: return
        globalSettingsInteractor.getKitchenOutage()
            .map { listOf(it.message) }
            .compose(singleSchedulers<List<String?>>())
            .onErrorReturn { error ->
                view.showError(ErrorCode.QT9003, error, false)
                // After the error is reported, a single null message continues down the chain, so
                // an alert is still created with null text.
                listOf(null)
            }
            .flatMapCompletable {
                // onOutageCleared runs only when this alert's Completable completes.
                val alert = view.createAlert(it.first())
                alert
            }
            .subscribe(
                { view.onOutageCleared() },
                { error ->
                    view.showError(ErrorCode.QT6002, error, false)
                }
            )
            .also { disposables.add(it) }
    }

    override fun onCreate() {
        kitchenOutageInteractor.observeKitchenOutage()
            .first(false)
            .compose(singleSchedulers())
            .subscribe({
                if (it == true) {
                    checkKitchenOutage()
                }

            }, { view?.showError(ErrorCode.QT6002, it, false)})
            .also { disposables.add(it) }
    }
}
