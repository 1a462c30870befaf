/*
 * Snapshot of an order awaiting pickup that can be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the same fields in the same order, so
 * any added field needs matching changes in both. Nullable Ints and the pickup type are each
 * written after a presence flag, while strings rely on Parcel's own null handling.
 */
package com.elterel.app.telritro.domain.cart

import android.os.Parcel
import android.os.Parcelable

data class PendingOrder(
        val cartId: Int?,
        val streetAddress: String?,
        val pickupTime: String?,
        val phoneNumber: String?,
        val storePumpCount: Int? = defaultPumpCount,
        val isImHereClicked: Boolean = false,
        var pickupType: PickupType?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cartId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cartId)
        }
        out.writeString(streetAddress)
        out.writeString(pickupTime)
        out.writeString(phoneNumber)
        if (storePumpCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storePumpCount)
        }
        out.writeInt(if (isImHereClicked) 1 else 0)
        // The property is copied into a local so the null check can smart-cast it.
        val pickupType = this.pickupType
        if (pickupType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by name, so reordering the constants keeps decoding correct, but renaming one
            // makes valueOf throw.
            out.writeString(pickupType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Only a constructor default: a parcel holding a null pump count restores null, not 30.
         */
        const val defaultPumpCount = 30
        @JvmField
        val CREATOR: Parcelable.Creator<PendingOrder> = object : Parcelable.Creator<PendingOrder> {
            override fun createFromParcel(parcel: Parcel): PendingOrder =
                PendingOrder(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else PickupType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<PendingOrder?> = arrayOfNulls(size)
        }
    }
}
