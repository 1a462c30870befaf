/*
 * Holds one offer's display fields as an immutable value that can be passed through an Android
 * Parcel. writeToParcel writes the twelve fields in declaration order, and the nested creator
 * reads them back in that same order, so the two must always change together. The companion
 * exposes the creator as the static CREATOR field that Parcelable unmarshalling looks up.
 */
package com.elterel.app.telritro.domain.presentation.offers

import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import offers.Offer

/**
 * A view/UI model for Offers.
 */
data class OfferViewModel(
        val offerId: Int,
        val title: String,
        val subTitle: String,
        val expirationDate: String,
        val imageUrl: String,
        val barcodeImageUrl: String,
        val barcodeString: String,
        val description: String = "",
        val count: Int = 0,
        val offerUrl: String?,
        val type: Offer.OfferType,
        val isGreenDot: Boolean = false) : ViewStateMarker, Parcelable {

    /**
     * Only ints and strings are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "OfferTypeViewModel(offerId=$offerId, title=$title, subTitle=$subTitle, expirationDate=$expirationDate, imageUrl=$imageUrl, barcodeImageUrl=$barcodeImageUrl, barcodeString=$barcodeString, description=$description, count=$count, offerUrl=$offerUrl, type=$type, isGreenDot=$isGreenDot)"

    /**
     * type is stored by its enum name and isGreenDot as 1 or 0; offerUrl is the only string that
     * may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(offerId)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(expirationDate)
        dest.writeString(imageUrl)
        dest.writeString(barcodeImageUrl)
        dest.writeString(barcodeString)
        dest.writeString(description)
        dest.writeInt(count)
        dest.writeString(offerUrl)
        dest.writeString(type.name)
        dest.writeInt(if (isGreenDot) 1 else 0)
    }

    class OfferViewModelCreator : Parcelable.Creator<OfferViewModel> {
        /**
         * Reads the fields in the exact write order. Every string except offerUrl is asserted
         * non-null, so a parcel holding null there throws. An unknown type name makes valueOf
         * throw IllegalArgumentException, and any non-zero int reads back as true.
         */
        override fun createFromParcel(source: Parcel): OfferViewModel = OfferViewModel(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString(),
                Offer.OfferType.valueOf(source.readString()!!),
                source.readInt() != 0
        )

        /**
         * The slots start null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<OfferViewModel?> = kotlin.arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on OfferViewModel, where Parcelable
         * unmarshalling looks for it.
         */
        @JvmField val CREATOR = OfferViewModelCreator()
    }
}
