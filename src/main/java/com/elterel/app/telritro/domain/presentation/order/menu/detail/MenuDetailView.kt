package com.elterel.app.telritro.domain.presentation.order.menu.detail

import android.content.Context
import app.menu.rules.ItemDetail
import com.elterel.app.telritro.domain.cart.OrderCart
import order.menu.presenter.CartView

/**
 * Screen contract that MenuDetailPresenter drives. It adds detail, option, note and dialog calls
 * to CartView.
 */
interface MenuDetailView : CartView {
  fun showContent()
  fun setQuantity(quantity: Int)
  fun setOptionState(option: String, isAvailable: Boolean)
  fun showOptionList(nestedList: List<BaseMenuOption>)
  fun updateOption(data: BaseMenuOption, position: Int)
  fun bindOption(option: BaseMenuOption, position: Int, item: ItemDetail)
  fun clearOptions()
  /**
   * Calories may be null, matching the nullable calories of option items.
   */
  fun showCalories(calories: Int?)
  fun showMessage(message: String)
  fun setAccountState(accountState: AccountState)
  fun showRetry()
  fun showNote(note: String)
  fun showError()
  fun showTags(tags: List<String>)
  fun showBanner()
  fun hideBanner()
  fun hideContent()
  fun showCustomization(item: ItemDetail)
  /**
   * The message is an Int while subMessage is a String. The ok and cancel callbacks come from the
   * caller.
   */
  fun showDialog(message: Int, subMessage: String, ok: () -> Unit, cancel: () -> Unit)
  fun showEmptyRules()
  fun showEmptyState(isEmpty: Boolean)
  fun hideDialog()
  fun confirmAction(id: Int, context: Int, action: () -> Unit)
  fun getContext(): Context
  fun hideKeyboard()
  fun reset()
  fun setVisible(visible: Boolean)
  fun setLoading(isLoading: Boolean)
  fun showSubtitle(subTitle: String)
  fun showTitle(title: String)
}
