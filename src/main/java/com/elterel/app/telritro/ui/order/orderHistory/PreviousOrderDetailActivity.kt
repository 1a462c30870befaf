/*
 * Shows the details of one past order and lets the user reorder it or mark it as a favorite.
 * onCreate injects dependencies, prepares the item list, attaches this screen to the presenter and
 * asks it to load the cart whose id arrived in the "Cart_Id" extra. showCart fills the store,
 * number, date, totals, favorite icon and item list, and builds the pickup details that showEmpty
 * later passes on. Order again asks the presenter to check availability. showLoading opens a
 * dialog whose continue choice reaches showEmpty (cart detail) and whose cancel choice starts a
 * new order.
 */
package com.elterel.app.telritro.ui.order.orderHistory

import cart.adapter.CartItemsAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.RecentOrderDetailBinding
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryPresenter
import com.elterel.app.telritro.domain.presentation.order.orderHistory.OrderHistoryView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.getAppComponent
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class PreviousOrderDetailActivity : BaseActivity2<RecentOrderDetailBinding>(), OrderHistoryPresenter {

    /**
     * Reuses the analytics screen name as the tag, so both report the same string.
     */
    override fun getTag2(): String = analyticsTrackingScreenName

    override val analyticsTrackingScreenName: String = "Previous Order Detail"

    @Inject
    override lateinit var presenter: OrderHistoryView
    private lateinit var listAdapter: CartItemsAdapter;
    /**
     * Holds the favorite state last shown. The favorite button sends its negation, so it must only
     * change through setFavoriteStatus.
     */
    private var isFavorite = false
    /**
     * Assigned only in showCart. showEmpty reads it, so calling showEmpty before any cart is shown
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pickupDetails: PickupInformation

    override fun createBinding(inflater: LayoutInflater): RecentOrderDetailBinding {
        return RecentOrderDetailBinding.inflate(layoutInflater)
    }

    private fun navigateToNewOrder() {
        // Finishing before the new screen starts removes this detail screen from the back stack.
        finish()
        val toCreateOrder = Intent(this, NewOrderActivity::class.java)
        startActivity(toCreateOrder)
    }

    private fun setUpCartItemsList() {
        // Set up the adapter
        binding.cartItems.also {
            // showCart uses this adapter, so onCreate runs this setup before it attaches the
            // presenter.
            listAdapter = CartItemsAdapter()
            it.adapter = listAdapter
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        }
    }

    override fun showCart(cart: OrderCart) {

        binding.storeText.text = cart.store?.street
        binding.orderNumberText.text = cart.globalOrderNumber

        val formattedDate = cart.formattedOrderDate
        val formattedTime = cart.formattedOrderTime
        binding.orderDateText.text = getString(
            R.string.order_detail_ordered_date, formattedDate, formattedTime)

        // The money fields use US currency formatting, so a subtotal of 12.5 is shown as "$12.50".
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        binding.subtotalText.text = numberFormat.format(cart.subTotal)
        binding.taxText.text = numberFormat.format(cart.tax)
        binding.orderTotalText.text = numberFormat.format(cart.totalWithTax)

        // A missing favorite flag counts as not a favorite.
        setFavoriteStatus(cart.favorite ?: false)

        listAdapter.also {
            // A null order or item collection yields an empty list. The items are copied into a
            // mutable list for the adapter.
            val items = cart.order?.items?.toList() ?: emptyList()
            it.setItems(items.toMutableList())
            it.notifyDataSetChanged()
        }

        pickupDetails = PickupInformation(cart).withNow()

        // Set up button handling.
        binding.orderAgainButton.setOnClickListener { v -> onOrderAgainClicked(cart, v) }
        binding.favoriteOrderButton.setOnClickListener { v -> onFavoriteButtonClicked(cart, v) }
        showProgress2()
    }

    private fun onOrderAgainClicked(cart: OrderCart, view: View) {
        presenter.checkOrderAvailability(cart.id)
    }

    private fun onFavoriteButtonClicked(cart: OrderCart, view: View) {
        // Requests the opposite of the shown state. For example, when isFavorite is false the
        // presenter receives true.
        presenter.setFavorite(cart.id, !isFavorite)
    }

    override fun showEmpty() {
        // Opens the cart detail screen with this order's pickup information.
        finish()
        val toCreateOrder = Intent(this, CartDetailActivity::class.java)
        val b = Bundle()
        // Hands the pickup details built in showCart to the cart detail screen under the
        // "Pickup_info" key.
        b.putParcelable("Pickup_info", pickupDetails)
        toCreateOrder.putExtras(b)
        startActivity(toCreateOrder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val injector = getAppComponent(this)
        injector.inject(this)
        setUpCartItemsList()
        presenter.attachView(this)
        setActionBarHomeEnabled(true)
        // If extras are null, no load happens. If extras exist but lack the key, getInt returns 0
        // and that id is loaded.
        val cartId = intent.extras?.getInt("Cart_Id")
        cartId?.let { presenter.loadOrderCart(it) }

    }

    override fun onMenuCreated(menu: Menu?) {
        // Hides the close action on this screen.
        menu?.findItem(R.id.action_close)?.isVisible = false
    }

    override fun showLoading() {
        val message = getString(R.string.items_unavailable_dialog_text)
        // Uses a cancelable dialog. Continue leads to showEmpty, and cancel leads to
        // navigateToNewOrder.
        DialogUtils.showCancelableMessageDialog(
            this,
            getString(R.string.items_unavailable_dialog_title),
            message,
            getString(R.string.items_unavailable_dialog_continue),
            DialogInterface.OnClickListener { dialogInterface, which -> onUnavailableContinueClicked(dialogInterface, which) },
            getString(R.string.items_unavailable_dialog_cancel),
            DialogInterface.OnClickListener { dialogInterface, which -> onUnavailableCancelClicked(dialogInterface, which) })
    }

    private fun onUnavailableContinueClicked(dialog: DialogInterface, which: Int) {
        showEmpty()
    }

    private fun onUnavailableCancelClicked(dialog: DialogInterface, which: Int) {
        navigateToNewOrder()
    }

    override fun setFavoriteStatus(isFavorite: Boolean) {
        // Stores the state before updating the icon, so the next button press toggles from the
        // state now shown.
        this.isFavorite = isFavorite
        binding.favoriteOrderButton.setImageResource(if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
    }
}
