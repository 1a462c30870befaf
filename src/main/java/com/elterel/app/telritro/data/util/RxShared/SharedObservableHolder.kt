package com.elterel.app.telritro.data.util.RxShared

import io.reactivex.Observable

class SharedObservableHolder<T> {
    private var sharedObservable: Observable<T>? = null

    /**
     * Passing null drops the cached stream, so the next shareObservable call wraps the argument
     * afresh.
     */
    fun setSharedObservable(sharedObservable: Observable<T>?) {
        this.sharedObservable = sharedObservable
    }

    // Reuses the cached observable while it is set; the callbacks below clear it again.
    fun shareObservable(observable: Observable<T>): Observable<T> {
        return sharedObservable ?: observable
            .share()
            .doOnComplete { sharedObservable = null }
            .doOnError { setSharedObservable(null) }
            .let {
                // The chain is cached before it is returned, so later callers get this same chain
                // instead of their own argument.
                sharedObservable = it
                it
            }
    }
}
