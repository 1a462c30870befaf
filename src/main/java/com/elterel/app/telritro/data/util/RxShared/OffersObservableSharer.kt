/*
 * Offers-specific sharer that passes every call to a SharedObservableHolder owned by this
 * instance.
 */
package com.elterel.app.telritro.data.util.RxShared

import io.reactivex.Observable
import javax.inject.Inject
import offers.Offer

class OffersObservableSharer @Inject constructor() : ObservableSharer {
    /**
     * The holder caches the shared stream until it completes or errors. While a stream is cached,
     * the observable passed to shareObservable is ignored.
     */
    private var offersObservable = SharedObservableHolder<MutableList<Offer>>()

    override fun shareObservable(observable: Observable<MutableList<Offer>>): Observable<MutableList<Offer>> {
        return offersObservable.shareObservable(observable)
    }
}
