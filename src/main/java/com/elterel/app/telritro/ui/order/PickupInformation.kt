/*
 * Holds an order cart's pickup details and is Parcelable so they can travel in a Bundle. The
 * secondary constructor flattens an OrderCart, falling back to empty strings and 0 when there is
 * no store. The creator reads the fields back in writeToParcel's order.
 */
package com.elterel.app.telritro.ui.order

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.cart.OrderCart

data class PickupInformation(
        val location: String,
        val time: String,
        val storeId: Int,
        val storeAddress: String,
        val timeOffset: String,
        val menuId: Int
) : Parcelable {
    /**
     * Location takes the street and storeAddress takes the store name. An ASAP cart stores the
     * literal "Now" rather than a formatted time.
     */
    constructor(cart: OrderCart) : this(
            cart.store?.street ?: "",
            if (cart.isAsapPickup) "Now" else cart.formattedPickupTime,
            cart.store?.storeId ?: 0,
            cart.store?.storeName ?: "",
            cart.store?.currentUtcOffset ?: "",
            cart.menuId
    )

    fun withNow(): PickupInformation = PickupInformation(location, "Now", storeId, storeAddress, timeOffset, menuId)

    companion object {
        @JvmField
        val CREATOR = PickupInformationCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(location)
            writeString(time)
            writeInt(storeId)
            writeString(storeAddress)
            writeString(timeOffset)
            writeInt(menuId)
        }
    }

    class PickupInformationCreator : Parcelable.Creator<PickupInformation> {
        override fun createFromParcel(parcel: Parcel): PickupInformation = with(parcel) {
            // Every string is written non-null, so the !! reads hold for parcels written by
            // writeToParcel.
            PickupInformation(readString()!!, readString()!!, readInt(), readString()!!, readString()!!, readInt())
        }

        override fun newArray(size: Int): Array<PickupInformation?> {
            return arrayOfNulls(size)
        }
    }
}
