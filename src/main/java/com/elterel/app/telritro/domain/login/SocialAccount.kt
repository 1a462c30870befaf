package com.elterel.app.telritro.domain.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The account a social login made: its id and the provider that made it. */
@Parcelize
data class SocialAccount(val id: Long, val providerId: String) : Parcelable
