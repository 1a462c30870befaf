package com.elterel.app.telritro.ui.order.tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.threeten.bp.format.DateTimeFormatter as DateFormats
import app.errors.ErrorCode
import app.order.items.OrderItemAdapter
import app.telritro.com.telritro.R

import com.elterel.app.telritro.databinding.FragmentOrderBinding
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabListener
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter
import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabView
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.main.BaseMainFragment
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.order.orderHistory.PreviousOrderDetailActivity
import com.elterel.app.telritro.ui.pendingOrder.PendingOrderHelpActivity
import com.elterel.app.telritro.ui.pickup.OnLotPickupDetailsActivity
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.loadImageWithDefaults
import com.elterel.app.telritro.ui.util.show

import javax.inject.Inject

import io.reactivex.Single

import org.threeten.bp.LocalTime

class OrderTabFragment : BaseMainFragment<FragmentOrderBinding>(), OrderTabView, OrderTabListener {

    /**
     * Filled by the app component injection in onCreate. It is lateinit, so nothing may touch it
     * before that call.
     */
    @Inject
    override lateinit var presenter: OrderTabPresenter

    /**
     * One value serves two uses: the tag returned by getTag2 and the origin extra sent to
     * NewOrderActivity.
     */
    private val analyticsTrackingScreenName: String = "Order"

    override fun getTag2(): String = analyticsTrackingScreenName
    private lateinit var recentOrdersAdapter: OrderItemAdapter
    private lateinit var favoriteOrderAdapter: OrderItemAdapter
    private lateinit var pendingOrder: PendingOrder

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding =
            FragmentOrderBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView, because the presenter property is empty until
        // then.
        requireContext().getAppComponent().inject(this)
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.clearOrders()
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // Adapters are created before loadOrders, so a showItems callback from the presenter finds
        // both lateinit adapters ready.
        setUpAdapters()
        presenter.loadOrders()
        bindClickListeners()

        return requireBinding.root
    }


    /**
     * Each list gets its own adapter with this fragment as listener, so taps on either list come
     * back to onOrderAgain, onOrderSelected or setFavored. Both use a vertical, non-reversed
     * layout.
     */
    private fun setUpAdapters() {
        recentOrdersAdapter = OrderItemAdapter(this)
        requireBinding.recentOrdersList.apply {
            adapter = recentOrdersAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        favoriteOrderAdapter = OrderItemAdapter(this)
        requireBinding.savedOrdersList.apply {
            adapter = favoriteOrderAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    private fun bindClickListeners() {
        requireBinding.orderTabCreateAccount.setOnClickListener {
            presenter.showCreateAccount()
        }

        requireBinding.orderTabLogin.setOnClickListener {
            presenter.showLogin()
        }

        // Passes the order stored by showOrder, so the button is only usable after a pending order
        // has been shown.
        requireBinding.imHereButton.setOnClickListener {
            presenter.updateOrder(pendingOrder)
        }

        requireBinding.pendingOrderHelpButton.setOnClickListener {
            presenter.showPendingOrderHelp()
        }
    }

    override fun showHeroImage(heroImageUrl: String, heroImageDescription: String?) {
        show(requireBinding.heroImage)
        // Fade the hero image in once it has loaded
        loadImageWithDefaults(
            requireBinding.heroImage,
            heroImageUrl,
            onSuccess = {
                requireBinding.heroImage.alpha = 0f
                requireBinding.heroImage.animate().alpha(1f).setDuration(500).start()
            },
            onError = { e -> showError(ErrorCode.QT9000, e, false) }
        )
        // The description may be null. The loading view is hidden right away, without waiting for
        // the image load to succeed or fail.
        requireBinding.heroImage.contentDescription = heroImageDescription
        hide(requireBinding.heroAddLoading)
    }

    override fun showKitchenClosedDialog(kitchenOpenTime: LocalTime?) {
        // A known open time is formatted with "h:mm a", so 17:30 becomes "5:30 PM" in an English
        // locale. A null time falls back to the generic text.
        val details = if (kitchenOpenTime != null) {
            getString(R.string.kitchen_closed_check_in_details, kitchenOpenTime.format(DateFormats.ofPattern("h:mm a")))
        } else {
            getString(R.string.kitchen_closed_check_in_details_generic)
        }
        // The dismiss action is an empty lambda, so closing the alert does nothing beyond
        // dismissing it.
        parent.showAlert2(
            getString(R.string.early_check_in_title),
            getString(R.string.kitchen_closed_check_in_header),
            details,
            getString(R.string.kitchen_closed_check_in_dismiss_button),
            {},
            R.drawable.ic_clock,
            0L,
            false
        )
    }

    override fun showEarlyCheckInDialog() {
        // The yes button goes on to the lot pickup screen through onContinueAnywayClicked. The no
        // button runs an empty lambda.
        parent.showPromoDialog(
            getString(R.string.early_check_in_title),
            getString(R.string.early_check_in_header),
            getString(R.string.early_check_in_details),
            getString(R.string.early_check_in_yes_button),
            getString(R.string.early_check_in_no_button),
            { onContinueAnywayClicked() },
            {},
            R.drawable.ic_hourglass,
            0L,
            false
        )
    }

    override fun showNewOrder() {
        val intent = Intent(requireActivity(), NewOrderActivity::class.java)
        val bundle = Bundle().apply {
            // The extra key is spelled exactly as it stands, and the receiver must use the same
            // spelling.
            putString("Order_Origintation", analyticsTrackingScreenName)
        }
        startActivity(intent.putExtras(bundle))
    }

    override fun showItems(orderHistory: List<Cart>) {
        // Splits the history by the favorite flag. With 5 carts of which 2 are favorites, the
        // saved list gets 2 and the recent list gets 3. Order within each list is kept.
        val favourites = orderHistory.filter { it.isFavorite }
        val itemsNotFavoured = orderHistory.filter { !it.isFavorite }
        recentOrdersAdapter.setItems(itemsNotFavoured)
        // Each adapter gets a full refresh, because its whole list is replaced.
        recentOrdersAdapter.notifyDataSetChanged()
        favoriteOrderAdapter.setItems(favourites)
        favoriteOrderAdapter.notifyDataSetChanged()

        // With no favorites, including an empty history, the placeholder view replaces the saved
        // list.
        if (favourites.any()) {
            show(requireBinding.savedOrdersList)
            hide(requireBinding.noFavoriteOrdersView)
        }else {
            show(requireBinding.noFavoriteOrdersView)
            hide(requireBinding.savedOrdersList)
        }

    }

    override fun hidePendingOrders() {
        hide(requireBinding.pendingOrdersContainer)
    }

    override fun showLogin() {
        val bundle = Bundle().apply {
            // Login and create-account both send the same Launch_Tab value of "ORDER".
            putString("Launch_Tab", "ORDER")
        }
        startActivity(Intent(requireContext(), LoginActivity::class.java).putExtras(bundle))
    }

    override fun showCreateAccount() {
        val bundle = Bundle().apply {
            putString("Launch_Tab", "ORDER")
        }
        startActivity(Intent(requireContext(), CreateAccountDialogActivity::class.java).putExtras(bundle))
    }

    override fun showItemsUnavailableDialog(): Single<Boolean> =
            AlertDialogUtil.showConfirmDialog(
                requireContext(),
                getString(R.string.items_unavailable_dialog_title),
                getString(R.string.items_unavailable_dialog_text),
                getString(R.string.items_unavailable_dialog_continue),
                getString(R.string.items_unavailable_dialog_cancel)
            )

    /**
     * True shows the orders container and hides the log-in prompt; false does the reverse. Exactly
     * one of the two is visible afterwards.
     */
    override fun setFavoredState(favored: Boolean) {
        if(favored) {
            hide(requireBinding.logInNowContainer)
            show(requireBinding.ordersContainer)
        }else {
            show(requireBinding.logInNowContainer)
            hide(requireBinding.ordersContainer)
        }

    }

    override fun showOrder(order: PendingOrder) {
        pendingOrder = order
        // Alpha is set to 0 before the container is made visible, so the fade starts from
        // transparent instead of showing the container at full opacity first.
        requireBinding.pendingOrdersContainer.alpha = 0f
        requireBinding.pendingOrdersContainer.visibility = View.VISIBLE
        requireBinding.pendingOrdersContainer.animate().alpha(1f).setDuration(500).start()

        if (!order.isImHereClicked) {
            show(requireBinding.pendingOrderImHereContainer)
            hide(requireBinding.pendingOrderHelpContainer)
            requireBinding.pendingOrderAddress.text = order.streetAddress
            requireBinding.pendingOrderTime.text = getString(R.string.pending_order_pickup_time, order.pickupTime)
        } else {
            hide(requireBinding.pendingOrderImHereContainer)
            show(requireBinding.pendingOrderHelpContainer)
        }
    }

    override fun showCart(cartId: Int?) {
        // A null cart id starts nothing.
        cartId?.let {
            val intent = Intent(requireContext(), PreviousOrderDetailActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("Cart_Id", it)
                }
                putExtras(bundle)
            }
            startActivity(intent)
        }
    }

    override fun showCartDetail(order: Cart) {
        val bundle = Bundle().apply {
            // Only the cart's pickup information goes to the detail screen, as a parcelable, not
            // the cart itself.
            putParcelable("Pickup_info", order.pickupInformation)
        }
        startActivity(Intent(requireContext(), CartDetailActivity::class.java).putExtras(bundle))
    }

    override fun onOrderAgain(order: Cart) {
        presenter.orderAgain(order)
    }

    /**
     * Forwards the id, which may be null, to the presenter. The presenter decides whether to call
     * showCart.
     */
    override fun onOrderSelected(cartId: Int?) {
        presenter.showOrderDetail(cartId)
    }

    /**
     * Routes on the flag. Favoriting sends the cart id to the presenter; unfavoriting calls the
     * presenter with no arguments.
     */
    override fun setFavored(cartId: Int?, favored: Boolean) {
        if (favored) {
            presenter.favoriteCart(cartId)
        } else {
            presenter.unfavoriteCart()
        }
    }

    /**
     * Sends the stored pending order as a parcelable under "Pending_order". The continue-anyway
     * path uses the same key.
     */
    override fun onHelpClicked() {
        val intent = Intent(requireContext(), PendingOrderHelpActivity::class.java).apply {

            val bundle = Bundle().apply {
                putParcelable("Pending_order", pendingOrder)
            }
            putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * Reached from the yes button of the early check-in dialog. It needs pendingOrder to have been
     * set by showOrder.
     */
    override fun onContinueAnywayClicked() {
        val intent = Intent(requireContext(), OnLotPickupDetailsActivity::class.java).apply {
            val bundle = Bundle().apply {
                putParcelable("Pending_order", pendingOrder)
            }
            putExtras(bundle)
        }
        startActivity(intent)
    }

}
