/*
 * Holds an unlock result, an optional pump limit and an optional error message, read by Moshi and
 * passed between components as a Parcelable.
 */
package com.elterel.app.telritro.domain.location.payAtThePump

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UnlockPumpInfo(
    @field:Json(name = "PumpLimit")
    val pumpLimit: Int? = null,
    @field:Json(name = "ErrorMessage")
    val errorMessage: String? = null
):Parcelable{
    /**
     * Reads the presence flag first: 0 means no limit, otherwise the next int is the limit. For
     * example, a limit of 75 arrives as 1 followed by 75.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable pump limit
        if (pumpLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pumpLimit)
        }
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnlockPumpInfo> {
        override fun createFromParcel(parcel: Parcel): UnlockPumpInfo = UnlockPumpInfo(parcel)

        override fun newArray(size: Int): Array<UnlockPumpInfo?> = arrayOfNulls(size)
    }
}
