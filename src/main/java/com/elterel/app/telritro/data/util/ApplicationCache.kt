/*
 * Defines a string-keyed cache of typed values, with checks for presence and for an entry's age.
 */
package com.elterel.app.telritro.data.util

import java.util.concurrent.TimeUnit

interface ApplicationCache {
    fun isOlderThan(key: String, value: Long, unit: TimeUnit): Boolean

    fun <T> put(key: String, value: T)

    operator fun <T> get(key: String, clazz: Class<T>): T?

    fun clear(key: String)

    fun exists(key: String): Boolean
}
