/*
 * BaseMenuOption subtype with only inherited members.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class SimpleMenuOption : BaseMenuOption() {

}
