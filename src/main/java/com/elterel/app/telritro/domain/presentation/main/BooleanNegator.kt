package com.elterel.app.telritro.domain.presentation.main

/**
 * Takes a non-null Boolean only, so nullable values must be resolved first.
 */
object BooleanNegator : (Boolean) -> Boolean {
    /**
     * Negate the boolean value.
     */
    override fun invoke(t: Boolean): Boolean = !t
}
