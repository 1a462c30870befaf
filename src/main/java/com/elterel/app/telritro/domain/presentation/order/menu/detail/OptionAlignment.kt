/*
 * Option item placement; NONE makes an EnumMenuOption start unselected.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

enum class OptionAlignment {
    LEFT,
    CENTER,
    RIGHT,
    NONE
}
