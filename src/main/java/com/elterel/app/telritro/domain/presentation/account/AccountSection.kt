/*
 * Lists the account screen's entries as enum constants, each carrying its deep-link key, tile
 * title, icon resource, the Activity class it opens and whether sign-in is needed. An entry
 * travels in a Parcel as its constant name alone and is rebuilt with valueOf, so every other
 * property comes back from the constant itself. fromString maps a deep-link key back to an entry
 * by scanning the constants in declaration order.
 */
package com.elterel.app.telritro.domain.presentation.account

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.account.AcknowledgementsActivity
import com.elterel.app.telritro.ui.account.ChangePasswordActivity
import com.elterel.app.telritro.ui.account.FaqActivity
import com.elterel.app.telritro.ui.account.FavoriteLocationsActivity
import com.elterel.app.telritro.ui.account.LoyaltyProgramsActivity
import com.elterel.app.telritro.ui.account.PreferredFuelActivity
import com.elterel.app.telritro.ui.account.SavePaymentActivity
import com.elterel.app.telritro.ui.account.UpdateAccountActivity
import com.elterel.app.telritro.ui.account.biometrics.UpdateBiometricsActivity
import com.elterel.app.telritro.ui.account.developer.DeveloperSettingsActivity
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsActivity

/**
 * The entries of the account screen, in display order. key is the deep link's subnav value;
 * requiresAuth entries open only for a signed-in customer.
 */
enum class AccountSection(
    val key: String,
    val tile: String,
    @DrawableRes val icon: Int,
    val targetActivityClass: Class<out Activity>,
    val requiresAuth: Boolean,
) : Parcelable {
    /**
     * Only the last three entries, FAQ, Acknowledgements and Developer Settings, have requiresAuth
     * set to false.
     */
    PERSONAL_INFO("personal-info", "Personal Info", R.drawable.ic_user, UpdateAccountActivity::class.java, true),
    PAYMENT_DETAILS("payment", "Payment Details", R.drawable.ic_generic_card, SavePaymentActivity::class.java, true),
    PREFERRED_FUEL("fuel", "Preferred Fuel", R.drawable.ic_pump, PreferredFuelActivity::class.java, true),
    FAVORITE_LOCATIONS("favorites", "Favorite Locations", R.drawable.ic_favorite_on, FavoriteLocationsActivity::class.java, true),
    LOYALTY_PROGRAMS("loyalty", "Loyalty Programs", R.drawable.ic_coupon, LoyaltyProgramsActivity::class.java, true),
    TRANSACTION_HISTORY("transactions", "Transaction History", R.drawable.ic_transactions, RecentTransactionsActivity::class.java, true),
    CHANGE_PASSWORD("password", "Change Password", R.drawable.ic_lock, ChangePasswordActivity::class.java, true),
    BIOMETRICS("biometrics", "Biometric Login", R.drawable.ic_user_circle, UpdateBiometricsActivity::class.java, true),
    FAQ("faq", "FAQ", R.drawable.ic_user_question, FaqActivity::class.java, false),
    ACKNOWLEDGEMENTS("acknowledgements", "Acknowledgements", R.drawable.ic_notification, AcknowledgementsActivity::class.java, false),
    DEVELOPER("developer", "Developer Settings", R.drawable.ic_filter, DeveloperSettingsActivity::class.java, false),
    ;

    /**
     * Reuses the tile title, so the accessibility text of PAYMENT_DETAILS reads "Payment Details".
     */
    val contentDescription: String get() = tile

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Only the constant's name is written and the reader resolves it with valueOf, so key, tile,
     * icon and target class are never parcelled.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountSection> = object : Parcelable.Creator<AccountSection> {
            // valueOf throws IllegalArgumentException for a string that names no constant, and the
            // !! throws for a null string, so the parcel must have been written by writeToParcel
            // above.
            override fun createFromParcel(parcel: Parcel): AccountSection = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AccountSection?>(size)
        }

        /**
         * Null for an unknown key.
         */
        fun fromString(key: String): AccountSection? = values().firstOrNull { it.key == key }
    }
}
