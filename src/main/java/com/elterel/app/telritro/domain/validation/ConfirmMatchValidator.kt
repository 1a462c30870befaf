/*
 * Passes only when both values are non-null, non-blank and exactly equal, so case and spacing must
 * match.
 */
package com.elterel.app.telritro.domain.validation

class ConfirmMatchValidator(private val entry: String?, private val confirm: String?): Validation {

	override fun isValid(): Boolean {
		if (entry != null && confirm != null) {
			return !entry.isBlank() && !confirm.isBlank() && entry == confirm
		}
		return false
	}
}
