/*
 * Callbacks a variant row uses to report a changed selection or quantity, with its position and
 * the changed item.
 */
package app.order.variant

import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem

interface VariantListener {

    fun onVariantSelectionChanged(position: Int, variant: BaseOptionItem)

    fun onQuantityChanged(position: Int, variant: BaseOptionItem)
}
