/*
 * Pairs a store location with a mutable sequence number.
 */
package com.elterel.app.telritro.domain.location

class LocationUpdate(
    var sequence: Int,
    val location: StoreLocationEntity
)
