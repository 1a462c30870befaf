/*
 * Shows the cart as a vertical list, sends every user action to the injected CartPresenter, and
 * implements CartView so the presenter can push back list updates, suggestions, the summary
 * dialog, checkout-button spinner states and navigation. Pickup information comes from the
 * "Pickup_info" extra when present and is then copied into BaseMenuItemActivity.pickupInfo, the
 * shared slot that checkout and the fallback display read. onCreate injects before attaching the
 * presenter, because the presenter field is lateinit. Remove and edit taps from the adapter come
 * back through CartItemListener, and destructive actions wait behind a confirmation dialog.
 */
package com.elterel.app.telritro.ui.order.cart

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.telritro.com.telritro.R
import app.menu.rules.ItemDetail
import com.elterel.app.telritro.databinding.CartDetailBinding
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.CartProduct
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker
import com.elterel.app.telritro.domain.presentation.order.menu.category.MenuCategory
import com.elterel.app.telritro.domain.util.analytics.CartViewSource
import com.elterel.app.telritro.ui.order.BaseOrderActivity
import com.elterel.app.telritro.ui.order.CheckoutItem
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.checkout.CheckoutActivity
import com.elterel.app.telritro.ui.order.checkout.CheckoutItemDialogFragment
import com.elterel.app.telritro.ui.order.menu.BaseMenuItemActivity
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivity
import com.elterel.app.telritro.ui.order.menu.detail.MenuItemUpdateDetailActivity
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.ScaleUpItemAnimator
import javax.inject.Inject

class CartDetailActivity: BaseOrderActivity<CartView, CartDetailBinding>(),
        CartView,
        CartItemListener {

    @Inject
    override lateinit var presenter: CartPresenter
    
    /**
     * Set only in setupRecyclerView; because it is lateinit, a presenter callback that reaches
     * showSuggestion or showSuggestedItems before that runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CartAdapter

    /**
     * Holds only the extra this screen received, so it stays null when the screen was opened
     * without one, even if the shared slot is set.
     */
    private var pickupInfo: PickupInformation? = null

    override val analyticsTrackingScreenName: String = "Review Order"
    private val analyticsTrackingScreen: CartViewSource = CartViewSource.ViewCart

    private fun setupRecyclerView() {
        // This activity is passed as the CartItemListener, so the adapter's remove and edit taps
        // land in onRemoveClicked and onEditClicked.
        mAdapter = CartAdapter(this, suggestedSellListener, true, true)
        binding.shoppingBagItems.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CartDetailActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * A property initializer, so it is assigned when the activity is constructed, before onCreate
     * calls setupRecyclerView, even though it is declared below that method.
     */
    private val suggestedSellListener = object : CategoryClickListener {
        override fun onCategorySelected(category: MenuCategory) {
            category?.let { openMenuCategory(it) }
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing
     * NewOrderActivity, this one included, and hands the intent to that instance instead of
     * creating a new one.
     */
    private fun navigateToNewOrder(di: DialogInterface, i: Int) {
        val intent = Intent(this, NewOrderActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }

    /**
     * The confirmed removal is reported to the presenter as a cart item update; the dialog
     * arguments are not used.
     */
    private fun removeCartItem(cartItem: CartItem, di: DialogInterface, i: Int) {
        presenter.onCartItemUpdated(cartItem)
    }

    private fun setupClickListeners() {

        binding.cartDetailRemoveAll.setOnClickListener {
            showRemoveAllDialog(it)
        }

        // Both add-items views lead to the same presenter call.
        binding.cartDetailAddItems.setOnClickListener {
            onAddItemsClick(it)
        }

        binding.cartDetailAddItemsText.setOnClickListener {
            onAddItemsTextClick(it)
        }

        binding.cartDetailEditLocation.setOnClickListener {
            onEditLocationClick(it)
        }

        binding.checkoutBtn.setOnClickListener {
            onCheckoutClick(it)
        }

    }

    private fun onEditLocationClick(view: View?) {
        presenter.onEditLocationClicked()
    }

    private fun onCheckoutClick(view: View?) {
        presenter.onCheckout()
    }

    private fun showRemoveAllDialog(view: View) {
        // Only the positive button triggers removal; cancelling leaves the cart untouched.
        DialogUtils.showCancelableMessageDialogWithDefaults(
                this,
                getString(R.string.cart_detail_remove_all_title),
                getString(R.string.cart_detail_remove_all_msg),
                positiveListener = DialogInterface.OnClickListener { dialog, which -> confirmRemoveAll(dialog, which) }
        )
    }

    private fun confirmRemoveAll(dialog: DialogInterface, which: Int) {
        presenter.removeAllItems()
    }

    private fun onAddItemsClick(view: View?) {
        presenter.onAddItemsClicked()
    }

    private fun onAddItemsTextClick(view: View?) {
        presenter.onAddItemsClicked()
    }

    /**
     * Inflates with the activity's own layoutInflater rather than the inflater argument.
     */
    override fun createBinding(inflater: LayoutInflater) = CartDetailBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        // When the extra is true, back opens OrderMenuActivity on top instead of finishing, so
        // this screen stays on the back stack; a missing or false extra gives the default back
        // behaviour.
        if (intent?.extras?.getBoolean("override_back_button") == true) {
            val cartOverviewIntent = Intent(this, OrderMenuActivity::class.java)
            startActivity(cartOverviewIntent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent(this).inject(this)
        setupRecyclerView()
        setMenuItemVisible(R.id.action_close)
        setActionBarHomeEnabled(true)
        presenter.attachView(this)
        presenter.onCreate()
        // The safe cast yields null both when the extra is absent and when it holds another
        // Parcelable type.
        pickupInfo = intent?.extras?.getParcelable<Parcelable>("Pickup_info") as? PickupInformation
        if (pickupInfo != null) {
            binding.cartDetailStoreName.text = pickupInfo!!.location
            binding.cartDetailPickupTime.text = pickupInfo!!.time
            // Stored so that navigateToCheckout and other screens reading the shared slot see this
            // pickup.
            BaseMenuItemActivity.pickupInfo = pickupInfo
        } else {
            // Fall back to the pickup info kept from the menu flow
            binding.cartDetailStoreName.text = BaseMenuItemActivity.pickupInfo?.location
            binding.cartDetailPickupTime.text = BaseMenuItemActivity.pickupInfo?.time
        }

        setupClickListeners()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> presenter.onCloseClicked()
        }
        // Returns super's result even after handling close, so this method does not itself mark
        // the item as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun navigateToCheckout() {
        val intent = Intent(this, CheckoutActivity::class.java)
        val bundle = Bundle()
        // Reads the shared slot rather than this screen's field, so checkout gets whatever pickup
        // was stored there last.
        bundle.putParcelable("Pickup_info", BaseMenuItemActivity.pickupInfo)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showSummary(checkoutItem: ItemDetail) {
        val checkoutItem1 = CheckoutItem(checkoutItem)
        CheckoutItemDialogFragment.newInstance(checkoutItem1)
            .apply {
                // Shown under a fixed tag on the support fragment manager.
                show(supportFragmentManager, "checkout_item_dialog_fragment")
            }
    }


    override fun showEditLocationDialog() {
        DialogUtils.showCancelableMessageDialogWithDefaults(
                this,
                getString(R.string.cart_detail_edit_location_title),
                getString(R.string.cart_detail_edit_location_msg),
                positiveListener = DialogInterface.OnClickListener { dialog, which -> navigateToNewOrder(dialog, which) }
        )
    }

    override fun showItemCount(position: Int) {
        presenter.onPositionSelected(position)
    }

    override fun clearOutage() {
        super.onOutageCleared()
    }

    override fun onRemoveClicked(cartItem: CartItem) {
        DialogUtils.showCancelableMessageDialogWithDefaults(
                this,
                String.format(getString(R.string.cart_detail_remove_item_title), cartItem.variantName),
                getString(R.string.cart_detail_remove_item_msg),
                positiveListener = DialogInterface.OnClickListener { dialog, which -> removeCartItem(cartItem, dialog, which) }
        )
    }


    override fun onEditClicked(cartItem: CartItem) {
        // Without a cart from the presenter, the tap does nothing.
        val cart = presenter.getCart() ?: return
        val bundle = Bundle()
        bundle.putInt("Line_Item_Id", cartItem.id)
        bundle.putString("Menu_Category_Title", cartItem.variantName)
        bundle.putInt("Cart_Id", cart.id)
        // Uses the extra this screen received, else the shared pickup info. Without either the store id is 0.
        bundle.putInt("Store_Id", (pickupInfo ?: BaseMenuItemActivity.pickupInfo)?.storeId ?: 0)
        val intent = Intent(this, MenuItemUpdateDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showSuggestion(suggestedSell: CartProduct) {
        // The animator is set before the insert so the new suggestion row scales in.
        binding.shoppingBagItems.itemAnimator = ScaleUpItemAnimator(this)
        mAdapter.addSuggestedSell(suggestedSell)
        // Notifies position itemCount - 1, the last row; with five rows after the add, row 4 is
        // the one animated.
        mAdapter.notifyItemInserted(mAdapter.itemCount - 1)
    }

    override fun showSuggestedItems(cartItems: List<ViewStateMarker>) {
        mAdapter.updateItems(cartItems)
        // Rebinds the whole list, so individual rows do not animate.
        mAdapter.notifyDataSetChanged()
    }

    override fun disableCheckout() {
        binding.checkoutBtn.isEnabled = false
    }

    override fun navigateToMenu() {
        val intent = Intent(this, OrderMenuActivity::class.java)
        val bundle = Bundle()
        // Passes this screen's own field, which can be null even when the shared slot is filled,
        // unlike navigateToCheckout.
        bundle.putParcelable("Pickup_info", pickupInfo)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    override fun refresh() {
        // Asks the presenter to run its view-created step again to reload the screen.
        presenter.onViewCreated()
    }

    override fun showLoading() {
        // The checkout button turns into its spinner while the cart is busy.
        binding.checkoutBtn.morphToSpinner {}
    }

    override fun showProgress() {
        // Uses the same spinner morph as showLoading; showError resets it.
        binding.checkoutBtn.morphToSpinner {}
    }

    override fun showError() {
        // Back to the plain checkout button.
        binding.checkoutBtn.reset()
    }
}
