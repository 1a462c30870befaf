/*
 * Accepts an address only if it is non-null and fully matches Android's built-in email pattern.
 */
package com.elterel.app.telritro.domain.validation

import android.util.Patterns

class EmailValidator(private val emailAddress: String?): Validation {

	override fun isValid(): Boolean {
		return emailAddress?.let{ Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false
	}
}
