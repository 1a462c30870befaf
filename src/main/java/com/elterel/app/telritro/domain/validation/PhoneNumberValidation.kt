package com.elterel.app.telritro.domain.validation

import java.util.regex.Pattern

/**
 * Validator testing a string using format of 10 numeric basic digits
 */
class PhoneNumberValidation internal constructor(private val phoneNumber: String?) : Validation {
    override fun isValid(): Boolean {
        // Exactly ten ASCII digits; spaces, dashes or a leading plus fail.
        return phoneNumber != null && Pattern.matches("^[0-9]{10}$", phoneNumber)
    }
}
