/*
 * Converts store location responses into domain StoreLocationEntity objects. mapStore copies the
 * scalar, address and timezone fields, passes the amenity and fuel lists to mapAmenities and
 * mapFuelInfos, and turns the kitchen and on-lot times into LocalTime values through parseTime.
 * The mapper keeps no state, so its methods can be called in any order.
 */
package com.elterel.app.telritro.data.location

import com.elterel.app.telritro.domain.location.AmenityEntity
import com.elterel.app.telritro.domain.location.FuelInfoEntity
import com.elterel.app.telritro.domain.location.StoreLocationEntity
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class StoreMapper
@Inject constructor() {

    // Parses a 12-hour clock time such as "07:30 PM"; a missing or blank value gives null.
    private fun parseTime(time: String?): LocalTime? = time?.takeIf { it.isNotBlank() }
        ?.let { LocalTime.parse(it, DateTimeFormatter.ofPattern("hh:mm a", Locale.US)) }

    // A null list gives an empty array, and in each amenity a missing id becomes 0 and a missing
    // name becomes an empty string, so none of the four values passed to AmenityEntity is null.
    fun mapAmenities(amenities: List<Amenity>?): Array<AmenityEntity> =
        amenities?.map {
            AmenityEntity(
                    it.storeId ?: 0,
                    it.id ?: 0,
                    it.amenityShortName ?: "",
                    it.amenityName ?: ""
            )
        }
                ?.toTypedArray() ?: arrayOf()

    // Only the grade name gets a default here, while fuelGradeTypeId and price pass through as
    // they are; a null list gives an empty array.
    fun mapFuelInfos(fuelInfos: List<FuelInfo>?): Array<FuelInfoEntity> =
        fuelInfos?.map { FuelInfoEntity(it.fuelGradeTypeId, it.fuelGradeName ?: "", it.price) }
                ?.toTypedArray() ?: arrayOf()

    fun mapStore(store: Store): StoreLocationEntity {
        return StoreLocationEntity().apply {

            // Every field read with !! is required: a null value, or a null address or timezone
            // object, throws NullPointerException and stops the whole mapping.
            storeId = store.storeId!!
            storeName = store.storeName!!
            storeNumber = store.storeNumber!!
            intersection = store.intersection!!
            latitude = store.latitude!!
            phoneNumber = store.phoneNumber!!
            distance = store.distance!!
            longitude = store.longitude!!
            street = store.address?.street!!
            city = store.address?.city!!
            state = store.address?.state!!
            zipCode = store.address?.zipCode!!
            market = store.market!!
            countryCode = store.address?.countryCode!!
            timeZoneAbbr = store.timezone?.timeZoneAbbr!!
            baseUtcOffset = store.timezone?.baseUtcOffset!!
            currentUtcOffset = store.timezone?.currentUtcOffset!!
            amenities = mapAmenities(store.amenities)
            fuelInfos = mapFuelInfos(store.fuelInfos)
            // Times must match hh:mm a with US AM/PM markers, so "07:30 PM" gives 19:30, and any
            // other non-blank text makes LocalTime.parse throw.
            kitchenOpenTime = parseTime(store.kitchenOpenTime)
            kitchenCloseTime = parseTime(store.kitchenCloseTime)
            // Unlike the required fields above, missing flags default to false and a missing pump
            // count defaults to 0.
            checkInEnabled = store.checkInEnabled ?: false
            onLotEnabled = store.onLotEnabled ?: false
            onLotStartTime = parseTime(store.onLotStartTime)
            onLotEndTime = parseTime(store.onLotEndTime)
            pumpCount = store.maxPumpCount ?: 0
        }
    }
}
