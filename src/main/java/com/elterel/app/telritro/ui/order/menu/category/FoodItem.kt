/*
 * Carries one menu food item across a Parcel by writing the id, name, image URL and long
 * description in that order, and reading them back in the same order through CREATOR.
 */
package com.elterel.app.telritro.ui.order.menu.category

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

data class FoodItem(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val longDescription: String
) : Parcelable, ViewStateMarker {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ParcelableFoodItem(id=$id, name=$name, imageUrl=$imageUrl, longDescription=$longDescription)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeString(imageUrl)
            writeString(longDescription)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FoodItem> {
            override fun createFromParcel(parcel: Parcel): FoodItem {
                // The non-null assertions make reading throw NullPointerException if any of the
                // three strings comes back null, because the matching fields are non-nullable.
                return FoodItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FoodItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
