/*
 * Holds a value's JSON together with the epoch-millisecond time it was written.
 */
package com.elterel.app.telritro.data.util

class TimestampedData(val timestamp: Long, val data: String)
