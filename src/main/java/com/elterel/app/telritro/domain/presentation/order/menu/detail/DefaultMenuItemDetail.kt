/*
 * Concrete subclass of MenuItemDetail that declares no members of its own.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

class DefaultMenuItemDetail : MenuItemDetail()
