/*
 * Menu item detail subtype that adds no members.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class ExtraMenuOption : MenuItemDetail() {

}
