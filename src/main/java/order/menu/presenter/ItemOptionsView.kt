/*
 * Cart presenter for MenuView that can also open an item's options.
 */
package order.menu.presenter

interface ItemOptionsView : CartPresenter<MenuView> {
    fun showItemOptions(parentItemId: Int, parentItemName: String,
                        itemName: String, currentQuantity: Int)
}
