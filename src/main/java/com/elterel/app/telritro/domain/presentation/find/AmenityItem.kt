/*
 * Holds one amenity's name, id and mutable selection flag as view state. It writes itself to an
 * Android Parcel, and CREATOR rebuilds it by reading the fields back in the same order.
 */
package com.elterel.app.telritro.domain.presentation.find

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class AmenityItem(
    val amenityName: String,
    val id: Int,
    var isSelected: Boolean = false
) : ViewStateMarker , Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(amenityName)
    out.writeInt(id)
    out.writeInt(if (isSelected) 1 else 0)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AmenityItem> = AmenityItemCreator()
  }

  class AmenityItemCreator : Parcelable.Creator<AmenityItem> {
    override fun createFromParcel(parcel: Parcel): AmenityItem {
      // The string is forced non-null because amenityName is non-null, and any nonzero int counts
      // as selected.
      return AmenityItem(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<AmenityItem?> {
      return arrayOfNulls(size)
    }
  }
}
