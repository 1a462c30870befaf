/*
 * Callback that the account notification sheet invokes after the user taps its verify button.
 */
package com.elterel.app.telritro.ui.util

interface CreateAccountListener {
    fun onConfirm()
}
