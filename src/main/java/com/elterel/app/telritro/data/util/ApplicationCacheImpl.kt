/*
 * Stores cache entries in a Preferences DataStore, one string preference per key, each holding a
 * JSON record that wraps the value's own JSON with the time it was written. put writes that
 * record, get unpacks it into the requested class, and isOlderThan compares its timestamp with the
 * current clock. Every method blocks the calling thread with runBlocking until the DataStore read
 * or edit finishes.
 */
package com.elterel.app.telritro.data.util

import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * A null DataStore is accepted here, but every method then throws NullPointerException on first
 * use.
 */
class ApplicationCacheImpl(private val dataStore: DataStore<Preferences>?) : ApplicationCache {
    private val gson: Gson = Gson()

    override fun isOlderThan(key: String, value: Long, unit: TimeUnit): Boolean {

        return runBlocking {
            if (exists(key)) {
                dataStore ?: throw NullPointerException()
                val json = dataStore.data.map { it[stringPreferencesKey(key)] }.first()
                val record = gson.fromJson(json, TimestampedData::class.java)
                // For example, value 5 with MINUTES gives 300000 ms, so the entry counts as older
                // when it was written more than five minutes before now.
                val millis = unit.toMillis(value)
                // Older when stored before the given time window
                record.timestamp < Date().time - millis
            } else {
                // A missing or blank entry counts as older, so callers that treat true as stale
                // will refresh it.
                true
            }
        }
    }

    override fun <T> put(key: String, value: T) {
        runBlocking {
            dataStore ?: throw NullPointerException()
            dataStore.edit { prefs ->
                val data = gson.toJson(value)
                val tsd = TimestampedData(Date().time, data)
                prefs.set(stringPreferencesKey(key), gson.toJson(tsd))
            }
        }
    }

    override fun <T> get(key: String, clazz: Class<T>): T? {
        return runBlocking {
            dataStore ?: throw NullPointerException()
            val json = dataStore.data.map { it[stringPreferencesKey(key)] }.first()
            if (!json.isNullOrBlank()) {
                val record = gson.fromJson(json, TimestampedData::class.java)
                // The stored timestamp is not checked here, so get also returns old entries.
                gson.fromJson(record.data, clazz)
            } else {
                null
            }
        }
    }

    override fun clear(key: String) {
        runBlocking {
            dataStore ?: throw NullPointerException()
            dataStore.edit { prefs -> prefs.remove(stringPreferencesKey(key)) }
        }
    }

    override fun exists(key: String): Boolean {
        return runBlocking {
            dataStore ?: throw NullPointerException()
            val json = dataStore.data.map { it[stringPreferencesKey(key)] }.first()
            !json.isNullOrBlank()
        }
    }
}
