/*
 * Implements ApplicationCache by forwarding each call, under the same key, to the supplied Shelf,
 * so age checks, storage and retrieval all follow Shelf's own behaviour.
 */
package com.elterel.app.telritro.data.util

import java.util.concurrent.TimeUnit
import com.quanotix.shelf.Shelf

class ShelfApplicationCache(private val shelf: Shelf) : ApplicationCache {

    override fun isOlderThan(key: String, value: Long, unit: TimeUnit): Boolean {
        return shelf.b(key).e(value, unit)
    }

    override fun <T> put(key: String, value: T) {
        shelf.b(key).f(value)
    }

    override fun <T> get(key: String, clazz: Class<T>): T? {
        return shelf.b(key).c(clazz)
    }

    override fun clear(key: String) {
        shelf.a(key)
    }

    override fun exists(key: String): Boolean {
        return shelf.b(key).b()
    }
}
