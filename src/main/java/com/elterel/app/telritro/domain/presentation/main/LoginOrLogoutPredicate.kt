/*
 * Matches LOGIN or LOGOUT bus events; every other event yields false.
 */
package com.elterel.app.telritro.domain.presentation.main

import eventbus.BusEvent

object LoginOrLogoutPredicate : (BusEvent) -> Boolean {
    override fun invoke(t: BusEvent): Boolean = t == BusEvent.LOGIN || t == BusEvent.LOGOUT

}
