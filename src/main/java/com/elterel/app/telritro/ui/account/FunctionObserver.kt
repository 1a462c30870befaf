package com.elterel.app.telritro.ui.account

import androidx.lifecycle.Observer

// Forwards every change to the wrapped function; observers wrapping the same function are equal.
class FunctionObserver<P: Any>(private val function: (P?) -> Unit): Observer<P?> {
    /**
     * A null value is passed through unchanged for the function to handle.
     */
    override fun onChanged(value: P?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean = other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
