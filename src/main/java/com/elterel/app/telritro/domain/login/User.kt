/*
 * Holds an account's profile fields and flags, adds derived verification checks, and makes the
 * object Parcelable. Only the five constructor strings are written to and read from a Parcel, in a
 * fixed order. The id, flags, loyalty list and verification data are lost across parceling and
 * come back as their defaults.
 */
package com.elterel.app.telritro.domain.login

import app.account.model.VerificationType
import android.os.Parcel
import android.os.Parcelable
import com.elterel.app.telritro.domain.presentation.account.AccountFeatureItem

class User(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var birthDate: String? = null) : Parcelable {

    var isAccountVerified: Boolean? = null
    var id: Long? = null
    var acceptEmailMarketing: Boolean? = null
    var allowTobaccoMarketing: Boolean? = null
    var allowAlcoholMarketing: Boolean? = null
    var loyaltyPrograms: List<AccountFeatureItem> = emptyList()
    var forceTender: Boolean? = null
    var isAccountEmailVerified: Boolean? = null
    var accountVerifiedDate: String? = null
    var verificationType: VerificationType? = null

    /**
     * A null flag counts as not verified.
     */
    val isVerified get() = isAccountVerified == true

    val verificationStatus: VerificationStatus
        get() {
            // The checks run in order, so a verified account wins even if the email flag is false.
            // For example, isAccountVerified null with isAccountEmailVerified true gives
            // NEEDS_REVERIFY.
            return when {
                isVerified -> VerificationStatus.VERIFIED
                isAccountEmailVerified == true -> VerificationStatus.NEEDS_REVERIFY
                else -> VerificationStatus.UNVERIFIED
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: first name, last name, email,
     * phone, birth date.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phoneNumber)
        out.writeString(birthDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserParcelCreator()
    }

    class UserParcelCreator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls<User?>(size)
        }
    }
}
