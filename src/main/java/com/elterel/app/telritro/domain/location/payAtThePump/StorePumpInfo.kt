/*
 * Carries the pump details returned when a session starts. Moshi reads them from capitalized JSON
 * keys, and Parcelable lets them pass between Android components. The parcel constructor reads
 * fields in the same order writeToParcel writes them, and the payment provider travels as its enum
 * name.
 */
package com.elterel.app.telritro.domain.location.payAtThePump

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import com.squareup.moshi.Json

data class StorePumpInfo(
    @field:Json(name = "StoreNumber")
    val storeNumber: Int,

    @field:Json(name = "StoreAddress")
    val storeAddress: String,

    @field:Json(name = "PumpNumber")
    val pumpNumber: Int,

    @field:Json(name = "FuelGradeName")
    val fuelGrade: String,

    @field:Json(name = "Price")
    val price: Double,

    @field:Json(name = "DiscountPrice")
    val discountPrice: Double,

    @field:Json(name = "DiscountText")
    val discountText: String,

    @field:Json(name = "PaymentProvider")
    var paymentProvider: TokenProvider
) : Parcelable {
    /**
     * The reads must mirror writeToParcel one for one. Each !! throws if a string came back null,
     * and valueOf throws on an unknown provider name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        TokenProvider.valueOf(parcel.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(storeNumber)
            writeString(storeAddress)
            writeInt(pumpNumber)
            writeString(fuelGrade)
            writeDouble(price)
            writeDouble(discountPrice)
            writeString(discountText)
            // Because the provider is written by name, reordering TokenProvider constants leaves
            // parcels readable, but renaming one does not.
            writeString(paymentProvider.name)
        }
    }

    /**
     * The companion must be named CREATOR so Android can find it when rebuilding the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<StorePumpInfo> {
        override fun createFromParcel(parcel: Parcel): StorePumpInfo = StorePumpInfo(parcel)

        override fun newArray(size: Int): Array<StorePumpInfo?> = arrayOfNulls(size)
    }
}
