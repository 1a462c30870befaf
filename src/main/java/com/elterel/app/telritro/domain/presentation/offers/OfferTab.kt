/*
 * Defines the offer tabs, each pairing a string key with an adapter tab, and parcels a tab by its
 * constant name only.
 */
package com.elterel.app.telritro.domain.presentation.offers

import android.os.Parcel
import android.os.Parcelable
import offers.ui.OfferTabsAdapter

enum class OfferTab(
    val key: String,
    val fragment: OfferTabsAdapter.OfferTab,
) : Parcelable {
    Coupons("coupons", OfferTabsAdapter.OfferTab.COUPONS),
    Deals("deals", OfferTabsAdapter.OfferTab.DEALS),
    ;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<OfferTab> = object : Parcelable.Creator<OfferTab> {
            override fun createFromParcel(parcel: Parcel): OfferTab {
                // A null string throws at the !! and an unknown name throws from valueOf.
                return OfferTab.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<OfferTab?>(size)
        }

        private val map = OfferTab.values().associateBy(OfferTab::key)
        /**
         * Looks up a tab by its key and gives null for an unknown key instead of throwing.
         */
        fun fromKey(key: String): OfferTab? = map[key]
    }
}
