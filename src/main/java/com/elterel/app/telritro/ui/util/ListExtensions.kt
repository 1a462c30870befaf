/*
 * Toggles membership: removes the first equal element if present, otherwise appends it.
 */
package com.elterel.app.telritro.ui.util

fun <T> MutableList<T>.toggle(element: T) {
    when (contains(element)) {
        true -> remove(element)
        else -> add(element)
    }
}
