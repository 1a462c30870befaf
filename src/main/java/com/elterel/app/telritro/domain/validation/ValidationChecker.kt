/*
 * Contract for judging any Validation and returning its Boolean outcome.
 */
package com.elterel.app.telritro.domain.validation

/**
 * Checker for [Validation].
 */
interface ValidationChecker {
    fun check(validation: Validation): Boolean
}
