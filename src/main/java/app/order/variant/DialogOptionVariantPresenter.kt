/*
 * Declares the presenter contract for the option-variant dialog: the view forwards row changes,
 * row selections and confirmation, and asks it to load an option's items under an ItemDetail rule.
 */
package app.order.variant

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem

interface DialogOptionVariantPresenter : MvpPresenter<DialogOptionVariantView> {

    fun onItemSelected(position: Int, itemDetail: ItemDetail, item : BaseOptionItem): Unit

    fun onConfirm()

    fun onItemChanged(position: Int, item: BaseOptionItem)

    fun loadOptionItem(option: BaseMenuOption, rule: ItemDetail)
}
