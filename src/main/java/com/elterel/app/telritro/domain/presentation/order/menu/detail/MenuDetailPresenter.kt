/*
 * Presenter calls for the menu item detail screen, bound to MenuDetailView through CartPresenter.
 * It covers showing the item, its options and quantity, opening the option dialog, and adding,
 * applying or removing options and items. updateLineItemInCart takes a nullable cartId and
 * required lineItemId and storeId.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

import android.content.Context
import app.menu.rules.ItemDetail
import order.menu.presenter.CartPresenter

interface MenuDetailPresenter : CartPresenter<MenuDetailView> {
  fun selectOption(item: ItemDetail, position: Int)
  fun showItem(state: MenuDetailState)
  fun showItemOptions(state: MenuDetailState, option: BaseMenuOption)
  fun showQuantity(quantity: Int)
  fun showItemDetail(state: MenuDetailState)
  fun hideLoading()
  fun openOptionDialog(context: Context, item: ItemDetail)
  fun updateLineItemInCart(lineItemId: Int, cartId: Int?, storeId: Int)
  fun removeItem(state: MenuDetailState)
  fun applyOption(state: MenuDetailState, item: BaseMenuOption, position: Int)
  fun addOption(item: ItemDetail)
}
