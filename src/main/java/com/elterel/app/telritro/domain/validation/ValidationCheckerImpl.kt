/*
 * Passes each check straight to the Validation's own isValid and returns that result unchanged,
 * adding no rules of its own.
 */
package com.elterel.app.telritro.domain.validation

import com.elterel.app.telritro.data.util.DateTimeHelper
import javax.inject.Inject

class ValidationCheckerImpl @Inject constructor(private val dateTimeUtil: DateTimeHelper) : ValidationChecker {
    override fun check(validation: Validation): Boolean {
        return validation.isValid()
    }
}
