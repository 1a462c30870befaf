package com.elterel.app.telritro.domain.validation

import java.util.regex.Pattern

/**
 * Validator testing a string against a given regex.
 */
class RegexValidation internal constructor(private val password: String?, private val regex: String) : Validation {
    override fun isValid(): Boolean {
        // Null never passes, and Pattern.matches requires the whole string to match.
        return password != null && Pattern.matches(regex, password)
    }
}
