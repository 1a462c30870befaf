/*
 * Holds one store's display data and sends it across Android Parcels by hand. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and types, because a Parcel is read back
 * strictly in sequence. Equality and hashing depend only on storeId, so two instances with
 * different mutable fields still count as the same store in sets, maps and list removal. isOnLotAt
 * combines the on-lot flag with the store's on-lot time window.
 */
package com.elterel.app.telritro.domain.presentation.order

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.find.AmenityItem
import com.elterel.app.telritro.domain.presentation.find.FuelOption
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class StoreLocationViewModel(
    val storeId: Int,
    val storeNumber: Int,
    var locationDistance: String?,
    var streetName: String,
    var secondAddress: String,
    var isFavorite: Boolean,
    val latitude: Double,
    val longitude: Double,
    private val isTravelCenter: Boolean,
    val isOnLot: Boolean,
    var phoneNumber: String,
    var market: String,
    val storeOffset: String,
    var amenities: ArrayList<AmenityItem> = ArrayList(),
    var fuelInfos: ArrayList<FuelOption> = ArrayList(),
    var kitchenOpenTime: LocalTime? = null,
    var kitchenCloseTime: LocalTime? = null,
    var onLotStartTime: LocalTime? = null,
    var onLotEndTime: LocalTime? = null,
    var isSelected: Boolean = false,
    var city : String? = null,
    var state : String? = null
) :  ViewStateMarker, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here must change the same way in createFromParcel; otherwise
     * every later read gets the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(storeId)
            writeInt(storeNumber)
            writeString(locationDistance)
            writeString(streetName)
            writeString(secondAddress)
            // Booleans are written as 1 or 0, and any nonzero value is read back as true.
            writeInt(if (isFavorite) 1 else 0)
            writeDouble(latitude)
            writeDouble(longitude)
            // The private isTravelCenter flag is still written, so it survives the trip through
            // the Parcel.
            writeInt(if (isTravelCenter) 1 else 0)
            writeInt(if (isOnLot) 1 else 0)
            writeString(phoneNumber)
            writeString(market)
            writeString(storeOffset)
            // The list size goes first so the reader knows how many items to rebuild; an empty
            // list writes just 0.
            writeInt(amenities.size)
            for (amenityItem in amenities) {
                amenityItem.writeToParcel(parcel, flags)
            }
            writeInt(fuelInfos.size)
            for (fuelOption in fuelInfos) {
                fuelOption.writeToParcel(parcel, flags)
            }
            // LocalTime values go through Java serialization, and a null time is written and read
            // back as null.
            writeSerializable(kitchenOpenTime)
            writeSerializable(kitchenCloseTime)
            writeSerializable(onLotStartTime)
            writeSerializable(onLotEndTime)
            writeInt(if (isSelected) 1 else 0)
            writeString(city)
            writeString(state)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoreLocationViewModel> {
        override fun createFromParcel(parcel: Parcel): StoreLocationViewModel {
            return with(parcel) {
                val storeId = readInt()
                val storeNumber = readInt()
                val locationDistance = readString()
                // These reads use !! because the constructor needs non-null strings, so a null in
                // the Parcel throws here.
                val streetName = readString()!!
                val address2 = readString()!!
                val isFavorite = readInt() != 0
                val latitude = readDouble()
                val longitude = readDouble()
                val isTravelCenter = readInt() != 0
                val isOnLot = readInt() != 0
                val phoneNumber = readString()!!
                val market = readString()!!
                val storeOffset = readString()!!
                val amenitySize = readInt()
                val amenities = ArrayList<AmenityItem>(amenitySize)
                // Reads exactly amenitySize items, matching the count written before the amenity
                // entries.
                repeat(amenitySize) {
                    amenities.add(AmenityItem.CREATOR.createFromParcel(parcel))
                }
                val fuelSize = readInt()
                val fuelInfos = ArrayList<FuelOption>(fuelSize)
                repeat(fuelSize) {
                    fuelInfos.add(FuelOption.createFromParcel(parcel))
                }
                // The four times are read in the same order they were written: kitchen open,
                // kitchen close, on-lot start, on-lot end.
                val openTime = readSerializable() as LocalTime?
                val closeTime = readSerializable() as LocalTime?
                val onlotStart = readSerializable() as LocalTime?
                val onlotEnd = readSerializable() as LocalTime?
                val isSelected = readInt() != 0
                val city = readString()
                val state = readString()

                StoreLocationViewModel(
                    storeId, storeNumber, locationDistance, streetName, address2, isFavorite,
                    latitude, longitude, isTravelCenter, isOnLot
                    , phoneNumber, market, storeOffset, amenities, fuelInfos, openTime, closeTime,
                    onlotStart, onlotEnd, isSelected, city, state
                )
            }
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<StoreLocationViewModel?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Only storeId is compared, so stores with storeId 7 and different distances or favorite flags
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as StoreLocationViewModel
        return storeId == other.storeId
    }

    /**
     * Uses only storeId so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return storeId.hashCode()
    }

    /**
     * When time is null, the current time in the zone parsed from storeOffset is used. Both bounds
     * are exclusive: with a window from 06:00 to 22:00, a time of 06:00 gives false and 12:00
     * gives true. The result is false whenever isOnLot is false.
     */
    fun isOnLotAt(time: LocalTime?): Boolean {
        val currentTime = time ?: LocalTime.now(ZoneId.of(storeOffset))
        return isOnLot && currentTime.isAfter(onLotStartTime) && currentTime.isBefore(onLotEndTime)
    }
}
