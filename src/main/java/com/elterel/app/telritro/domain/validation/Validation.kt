/*
 * Single-method test contract whose implementations report pass or fail through isValid.
 */
package com.elterel.app.telritro.domain.validation

/**
 * Validation test.
 */
interface Validation {
    fun isValid(): Boolean
}
