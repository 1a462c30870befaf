/*
 * Carries one menu item's id, name, description, price and optional image URL as a Parcelable, so
 * it can go into a Bundle or Intent. It can be built straight from an ItemDetail, and the nested
 * creator rebuilds it from a parcel.
 */
package com.elterel.app.telritro.ui.order

import android.os.Parcel
import android.os.Parcelable
import app.menu.rules.ItemDetail

data class CheckoutItem(
        val id: Int,
        val name: String,
        val description: String,
        val price: Float,
        val imageUrl: String?
) : Parcelable {
    constructor(item: ItemDetail) : this(item.id, item.name, item.description, item.price,
            item.imageUrl)

    companion object {
        @JvmField
        val CREATOR = CheckoutItemCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(name)
            writeString(description)
            writeFloat(price)
            writeString(imageUrl)
        }
    }

    class CheckoutItemCreator : Parcelable.Creator<CheckoutItem> {

        override fun createFromParcel(parcel: Parcel): CheckoutItem = with(parcel) {
            // Reads in the exact order writeToParcel wrote; only imageUrl may come back null.
            CheckoutItem(readInt(), readString()!!, readString()!!, readFloat(), readString())
        }

        override fun newArray(size: Int): Array<CheckoutItem?> = arrayOfNulls(size)
    }
}
