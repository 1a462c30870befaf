/*
 * Eight control kinds for a menu option; NONE is BaseMenuOption's default.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

enum class MenuControlType {
    NONE,
    BOOLEAN,
    ITEM_VARIANT,
    VARIANT,
    QUANTIFIABLE,
    DIVISIBLE,
    REQUIRED,
    LABEL
}
