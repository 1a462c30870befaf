package com.elterel.app.telritro.data.util

import com.quanotix.shelf.Shelf as a_2
import javax.inject.Inject
import ll.b_2
import ll.x_2

class RxCacheShelf @Inject constructor(val shelf: a_2) {

    fun clearWithPrefix(prefix: String): b_2 {
        return b_2.v {
            shelf.a(prefix)
        }
    }

    /**
     * The key is passed to the shelf unchanged and the result is wrapped in ShelfItemRx.
     */
    fun getShelfItem(key: String) = x_2.v {
        shelf.b(key)
    }.z { item -> ShelfItemRx(item) }
}
