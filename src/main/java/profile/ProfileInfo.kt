package profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile a re-verification starts from; birthdayAndMonth is "MMdd" and birthYear "yyyy".
 */
@Parcelize
data class ProfileInfo(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String?,
    val birthdayAndMonth: String?,
    val birthYear: String?
) : Parcelable
