package com.elterel.app.telritro.domain.location.payAtThePump

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import com.squareup.moshi.Json as g_2

data class StorePumpInfo(
    @field:g_2(name = "StoreNumber")
    val storeNumber: Int,

    @field:g_2(name = "StoreAddress")
    val storeAddress: String,

    @field:g_2(name = "PumpNumber")
    val pumpNumber: Int,

    @field:g_2(name = "FuelGradeName")
    val fuelGrade: String,

    @field:g_2(name = "Price")
    val price: Double,

    @field:g_2(name = "DiscountPrice")
    val discountPrice: Double,

    @field:g_2(name = "DiscountText")
    val discountText: String,

    @field:g_2(name = "PaymentProvider")
    var paymentProvider: TokenProvider
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering one side alone
     * shifts every later field. !! throws if a string was written as null.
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
            // The provider travels as its enum name. valueOf in the parcel constructor throws for
            // any name the enum lacks.
            writeString(paymentProvider.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<StorePumpInfo> {
        override fun createFromParcel(parcel: Parcel): StorePumpInfo = StorePumpInfo(parcel)

        override fun newArray(size: Int): Array<StorePumpInfo?> = arrayOfNulls(size)
    }
}
