/*
 * Three levels describing how an unavailable part affects ordering an item.
 */
package com.elterel.app.telritro.domain.menu.detail

enum class Availability {
    EntireItemUnavailable,
    RequiresUserAction,
    DoesNotRequireUserAction
}
