package com.elterel.app.telritro.data.util

import eg.a_2
import javax.inject.Inject
import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

class RxCacheShelf @Inject constructor(val shelf: a_2) {

    fun clearWithPrefix(prefix: String): b_2 {
        return b_2.fromAction {
            shelf.a(prefix)
        }
    }

    /**
     * The key is passed to the shelf unchanged and the result is wrapped in ShelfItemRx.
     */
    fun getShelfItem(key: String) = x_2.fromCallable {
        shelf.b(key)
    }.map { item -> ShelfItemRx(item) }
}
