/*
 * Passes only for non-null text that contains a non-whitespace character.
 */
package com.elterel.app.telritro.domain.validation

class NotBlankValidator(private val name: String?) : Validation {

	override fun isValid(): Boolean {
		return name?.let{ !it.isBlank() } ?: false
	}
}
