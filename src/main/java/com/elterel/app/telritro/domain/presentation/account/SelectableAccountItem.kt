/*
 * Mutable view-state item with a nullable id and name and a selection flag that starts false.
 */
package com.elterel.app.telritro.domain.presentation.account

import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class SelectableAccountItem : ViewStateMarker {
    var id: Int? = null
    var name: String? = null
    var isSelected = false
}
