/*
 * Receives the CarMake that the user taps in MakeListAdapter's rows.
 */
package com.elterel.app.telritro.ui.pickup

import app.cart.CarMake

interface MakeSelectListener {
    fun onMakeSelected(make: CarMake)
}
