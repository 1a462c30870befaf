/*
 * Holds one fuel option's id, type, price and preferred flag, and is Parcelable so it can be
 * passed through a Parcel. writeToParcel and createFromParcel must keep the same field order, or
 * the fields are read back into the wrong properties.
 */
package com.elterel.app.telritro.domain.presentation.find

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class FuelOption(
    val fuelTypeId: Int,
    val fuelType: String,
    val fuelPrice: String,
    var preferred: Boolean = false
) : ViewStateMarker, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fuelTypeId)
        parcel.writeString(fuelType)
        parcel.writeString(fuelPrice)
        // preferred travels as an int, 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (preferred) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelOption> {
        override fun createFromParcel(parcel: Parcel): FuelOption {
            // Both strings are written from non-null properties, so the !! asserts that; a null
            // read here throws.
            return FuelOption(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FuelOption?> {
            return arrayOfNulls(size)
        }
    }
}
