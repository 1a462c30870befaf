/*
 * BaseMenuOption subtype that adds nothing to the inherited state.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class PlainMenuOption : BaseMenuOption() {
}
