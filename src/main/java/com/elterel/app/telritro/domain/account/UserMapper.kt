/*
 * Builds a domain User from a profile response and an already-mapped program list. It copies the
 * profile fields one by one and derives the SMS and email verification flags from the response's
 * verified flag and verification type.
 */
package com.elterel.app.telritro.domain.account

import app.account.model.UserProfile
import app.account.model.VerificationType
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.account.AccountFeatureItem
import javax.inject.Inject

class UserMapper @Inject constructor() {

    fun mapToUser(response: UserProfile, programList: List<AccountFeatureItem>): User {
        // The birthDate passed to the constructor does not survive, because response.birthday
        // overwrites it below.
        val user = User(birthDate = "01/01/80")
        user.firstName = response.firstName
        user.lastName = response.lastName
        user.email = response.email
        user.phoneNumber = response.phoneNumber
        user.birthDate = response.birthday
        user.id = response.id
        user.forceTender = response.forceTender
        user.acceptEmailMarketing = response.acceptEmailMarketing
        user.allowTobaccoMarketing = response.allowTobaccoMarketing
        user.allowAlcoholMarketing = response.allowAlcoholMarketing
        user.loyaltyPrograms = programList
        user.verificationType = response.verificationType
        // At most one flag ends up true: isAccountVerified must be true, with null counting as
        // false, and the type then picks SMS or EMAIL. For example, verified with EMAIL gives
        // false here and true below, while any other type leaves both false.
        user.isAccountVerified = (response.isAccountVerified == true) && response.verificationType == VerificationType.SMS
        user.isAccountEmailVerified = (response.isAccountVerified == true) && response.verificationType == VerificationType.EMAIL
        return user
    }
}
