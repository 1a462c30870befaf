/*
 * Holds the date, cost and savings strings shown for a finished or cancelled pump transaction,
 * written to and rebuilt from a Parcel by hand.
 */
package com.elterel.app.telritro.domain.presentation.payAtThePump

import android.os.Parcel
import android.os.Parcelable

data class PumpTransactionScreenData(
    val transactionDate: String,
    val totalCost: String,
    val totalSavings: String
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionDate)
        out.writeString(totalCost)
        out.writeString(totalSavings)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PumpTransactionScreenData> {
            // Reads the strings in the same order that writeToParcel wrote them; a null string
            // throws, since each field is non-null.
            override fun createFromParcel(parcel: Parcel) = PumpTransactionScreenData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PumpTransactionScreenData>(size)
        }
    }
}
