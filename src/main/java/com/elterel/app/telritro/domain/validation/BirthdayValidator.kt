/*
 * Checks an optional birthday given as a day-and-month string plus an optional year. Both empty
 * passes, a year alone fails, and otherwise the helper decides.
 */
package com.elterel.app.telritro.domain.validation

import com.elterel.app.telritro.data.util.DateTimeHelper

class BirthdayValidator(private val birthdayAndMonth: String?, private val birthYear: String?, private val dateTimeUtil : DateTimeHelper)
	: Validation {

	override fun isValid(): Boolean {
		if (birthYear.isNullOrEmpty() && birthdayAndMonth.isNullOrEmpty()) {
			return true
		}

		// A birth year without day and month is not accepted
		if (!birthYear.isNullOrEmpty() && birthdayAndMonth.isNullOrEmpty()) {
			return false
		}
		return if (!birthdayAndMonth.isNullOrEmpty()) {
			// A null year reaches the helper as an empty string, together with the "uuuu/MMdd"
			// pattern.
			dateTimeUtil.isDayAndMonthValid(birthdayAndMonth, birthYear ?: "", "uuuu/MMdd")
		} else {
			true
		}
	}
}
