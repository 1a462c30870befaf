/*
 * BaseMenuOption subtype with no members beyond those it inherits.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class ListMenuOption : BaseMenuOption() {
}
