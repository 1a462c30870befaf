/*
 * Wraps a shelf store in RxJava types so each call runs lazily on subscription.
 */
package com.elterel.app.telritro.data.util

import com.quanotix.shelf.Shelf
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class RxCacheShelf @Inject constructor(val shelf: Shelf) {

    fun clearWithPrefix(prefix: String): Completable {
        return Completable.fromAction {
            shelf.a(prefix)
        }
    }

    /**
     * A thrown exception, or a null result from the callable, becomes an error on the Single.
     */
    fun getShelfItem(key: String) = Single.fromCallable {
        shelf.b(key)
    }.map { item -> ShelfItemRx(item) }
}
