/*
 * Button actions of the guest order dialog, implemented by its fragment.
 */
package com.elterel.app.telritro.ui.order

interface GuestOrderCallbacks {


    fun onMoreQTPayInfo()

    fun onBrowse()

    fun onCreateAccount()

    fun onLogin()

    fun onCancel()
}
