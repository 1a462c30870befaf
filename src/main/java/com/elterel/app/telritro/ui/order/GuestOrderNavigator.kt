/*
 * Receives the guest dialog's choices, along with the dialog's optional store number.
 */
package com.elterel.app.telritro.ui.order

interface GuestOrderNavigator {


    fun onMoreQTPayInfo()

    fun onBrowse(storeNumber: Int?)

    fun onLogin(storeNumber: Int?)

    fun onCreateAccount(storeNumber: Int?)

}
