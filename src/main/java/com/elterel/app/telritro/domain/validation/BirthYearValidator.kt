/*
 * Accepts a birth year only when it is absent, or is an integer from 1901 up to the helper's
 * current year, both ends included.
 */
package com.elterel.app.telritro.domain.validation

import com.elterel.app.telritro.data.util.DateTimeHelper

class BirthYearValidator(private val birthYear: String?, private val dateTimeUtil: DateTimeHelper): Validation {

	override fun isValid(): Boolean {
		if (birthYear.isNullOrEmpty()) {
			return true
		}
		val isYearValid = try {
			val year = birthYear.toInt()
			// Text that is not a whole number, such as "19a0", throws here and is treated as
			// invalid.
			year in MIN_DOB_YEAR..dateTimeUtil.getNowLocalDate().year
		} catch (e: NumberFormatException) {
			false
		}

		return isYearValid
	}

	companion object {
		const val MIN_DOB_YEAR = 1901
	}
}
