package com.elterel.app.telritro.domain.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a social login tells about the person, used to prefill the sign-up form. */
@Parcelize
data class SocialProfile(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
) : Parcelable
