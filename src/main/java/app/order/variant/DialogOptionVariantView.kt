/*
 * Declares what the presenter drives on the option-variant dialog: showing and updating rows, min
 * and max rule alerts, reporting the chosen option and closing the dialog.
 */
package app.order.variant

import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseOptionItem

interface DialogOptionVariantView : MvpView {

    fun showOptions(data: ArrayList<BaseOptionItem>)

    fun showMaxViolationAlert()

    fun updateOption(item : BaseOptionItem, position: Int)

    fun dismissDialog()

    fun notifyOptionSelected(option: BaseMenuOption)

    fun showMinViolationAlert()
}
