/*
 * Mutable holder for one store's details. Its defaults (-1 ids, zero coordinates, empty strings
 * and arrays, null times) leave a partly filled instance usable. Two helpers derive flags from its
 * fields.
 */
package com.elterel.app.telritro.domain.location

import org.threeten.bp.LocalTime

class StoreLocationEntity {

    var storeId: Int = -1

    var storeNumber: Int = -1

    var distance: Double = 0.0

    var intersection: String = ""

    var street: String = ""

    var city: String = ""

    var state: String = ""

    var zipCode: String = ""

    var isFavorite: Boolean = false

    var latitude: Double = 0.0

    var longitude: Double = 0.0

    var kitchenOpenTime: LocalTime? = null

    var kitchenCloseTime: LocalTime? = null

    var checkInEnabled: Boolean = false
    var onLotEnabled: Boolean = false
    var onLotStartTime: LocalTime? = null
    var onLotEndTime: LocalTime? = null

    var amenities: Array<AmenityEntity> = arrayOf()

    var phoneNumber: String = ""

    var market: String = ""

    var countryCode: String = ""

    var timeZoneAbbr: String = ""

    var baseUtcOffset: String = ""

    var currentUtcOffset: String = ""

    var pumpCount: Int = 0

    var storeName: String = ""

    var fuelInfos: Array<FuelInfoEntity> = arrayOf()

    fun hasTravelCenter(): Boolean {
        // The match ignores case, so "travel center" counts; an empty amenity array gives false.
        return amenities.firstOrNull { it.amenityName.equals("Travel Center", true) } != null
    }

    fun canCheckInOnLot(): Boolean {
        // Both flags must be on; either one alone gives false.
        return onLotEnabled && checkInEnabled
    }
}
