/*
 * Returns its Boolean argument unchanged, so a value passes straight through.
 */
package com.elterel.app.telritro.domain.presentation.main

object IdentityBooleanMapper : (Boolean) -> Boolean {
    override fun invoke(hasAchPaymentMethod: Boolean): Boolean {
        return hasAchPaymentMethod
    }
}
