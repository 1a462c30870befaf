/*
 * Open subclass of BaseMenuOption adding no members; DefaultMenuItemDetail extends it.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

open class MenuItemDetail : BaseMenuOption()
