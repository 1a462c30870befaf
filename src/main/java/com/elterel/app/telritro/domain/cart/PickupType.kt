/*
 * Pickup modes, starting with none, plus an ordinal lookup that returns null when no constant
 * matches.
 */
package com.elterel.app.telritro.domain.cart

enum class PickupType {
    none,
    instore,
    onlot;

    companion object {
        private val map = values().associateBy(PickupType::ordinal)
        infix fun fromOrdinal(ordinal: Int?) = map[ordinal]
    }
}
