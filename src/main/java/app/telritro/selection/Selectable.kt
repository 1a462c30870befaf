/*
 * Extends SelectionBase with a read-only isSelected flag for selectable items.
 */
package app.telritro.selection

import core.SelectionBase

interface Selectable : SelectionBase {
    val isSelected: Boolean
}
