/*
 * True only for the RETURNED_TO_FOREGROUND bus event and false for any other event.
 */
package com.elterel.app.telritro.domain.presentation.main

import eventbus.BusEvent

object ReturnedToForegroundPredicate : (BusEvent) -> Boolean {
    override fun invoke(t: BusEvent): Boolean = t == BusEvent.RETURNED_TO_FOREGROUND
}
