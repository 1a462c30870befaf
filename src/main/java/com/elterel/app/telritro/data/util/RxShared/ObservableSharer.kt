/*
 * Contract for turning an offers Observable into one whose upstream is shared among its
 * subscribers.
 */
package com.elterel.app.telritro.data.util.RxShared

import io.reactivex.Observable
import offers.Offer

interface ObservableSharer {
    fun shareObservable(observable: Observable<MutableList<Offer>>): Observable<MutableList<Offer>>
}
