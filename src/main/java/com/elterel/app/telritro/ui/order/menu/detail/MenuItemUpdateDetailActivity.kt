/*
 * Variant of the item detail screen that edits an existing cart line instead of adding a new one.
 * It reads ids from the launching intent's extras: a line item id, used both to reselect the
 * item's options and to update the line, plus cart and store ids for that update. After an update
 * it plays the add-to-bag animation, then opens the cart screen with the pickup info and a
 * back-button override flag. The toolbar close action is relabelled as cancel and just goes back.
 */
package com.elterel.app.telritro.ui.order.menu.detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.order.menu.BaseMenuItemActivity
import com.elterel.app.telritro.ui.util.getAppComponent

class MenuItemUpdateDetailActivity : MenuItemDetailActivity() {
    override val confirmationTextResource = R.plurals.update_item_confirmation
    override val addToBagBtnTextResource = R.string.confirm_item_edits

    override fun showError() {
        val args = intent.extras
        if (args != null) {
            // getInt returns 0 when the key is absent, so a missing id reaches the presenter as 0.
            val bundledOrderItemId = args.getInt("Line_Item_Id")
            presenter.selectOption(data.itemDetail, bundledOrderItemId)
        }
    }

    override fun showCart2(cart: OrderCart) {
        val bagItemCount = binding.root.findViewById<TextView>(R.id.bag_pin_text)
        binding.addToBagBtn.showComplete {
            // Waits 500 ms on the main thread after the button's completion state before animating
            // it toward the bag pin.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.addToBagBtn.animateToBagPin(bagItemCount)
                reverseBagAnimation()
                // Opens the cart once the feedback has been shown.
                showAddToBagFeedback(false) {
                    val bundle = Bundle().apply {
                        putParcelable("Pickup_info", BaseMenuItemActivity.pickupInfo)
                        putBoolean("override_back_button", true)
                    }

                    startActivity(
                        Intent(
                            this@MenuItemUpdateDetailActivity,
                            CartDetailActivity::class.java
                        ).putExtras(bundle)
                    )
                }
            }, 500)
        }
    }

    override fun hideKeyboard() {
        val args = intent.extras
        // cartId stays null when there are no extras, while storeId falls back to 0.
        val cartId = args?.getInt("Cart_Id")

        val storeIdBundle = intent.extras
        val storeId = storeIdBundle?.getInt("Store_Id") ?: 0

        val bundle = intent.extras
        if (bundle != null) {
            val lineItemId = bundle.getInt("Line_Item_Id")
            presenter.updateLineItemInCart(lineItemId, cartId, storeId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected dependencies are in place before the
        // base class's setup runs.
        getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        setActionBarHomeEnabled(false)
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            onBackPressed()
        }
        // Returns true for every item, so no menu selection falls through to the base handling.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(R.id.action_close)
        menuItem?.title = getString(R.string.cancel_item_edits)
        return super.onPrepareOptionsMenu(menu)
    }
}
