package com.elterel.app.telritro.ui.order.orderTabLayout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import com.bumptech.glide.Glide
import androidx.appcompat.app.AppCompatActivity
import app.telritro.com.telritro.R.id as ViewIds
import com.elterel.app.telritro.domain.cart.Cart as Order
import com.elterel.app.telritro.domain.cart.PendingOrder
import com.elterel.app.telritro.domain.presentation.order.recent.AnalyticsTracked
import com.elterel.app.telritro.domain.presentation.order.recent.RecentOrdersPresenter
import com.elterel.app.telritro.domain.presentation.order.recent.RecentOrdersView
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.main.MainTab
import com.elterel.app.telritro.ui.main.ViewLayout
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.order.orderHistory.PreviousOrderDetailActivity
import com.elterel.app.telritro.ui.pendingOrder.PendingOrderHelpActivity
import com.elterel.app.telritro.ui.pickup.OnLotPickupDetailsActivity
import com.elterel.app.telritro.ui.util.AlertDialogUtil as DialogFactory
import com.elterel.app.telritro.ui.util.ViewUtils
import io.reactivex.Single
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalTime
import javax.inject.Inject

/**
 * Also passed as the listener to both RecentOrdersAdapter instances, which call back into
 * onFavoriteOrderSelected, onCartOrderSelected and onOrderActionSelected.
 */
class RecentOrdersLayout(context: Context, attributeSet: AttributeSet) :
    ViewLayout(context, attributeSet), RecentOrdersView, AnalyticsTracked {

    @Inject
    override lateinit var presenter: RecentOrdersPresenter

    /**
     * Assigned only in setPendingOrder. Reading it earlier, through openPickupDetails,
     * openPendingOrderHelp or the im_here button, throws UninitializedPropertyAccessException.
     */
    private lateinit var pendingOrder: PendingOrder

    /**
     * Built in initRecyclerViews, so setOrders must not run before that.
     */
    private lateinit var recentOrdersAdapter: RecentOrdersAdapter

    private lateinit var favoriteOrderAdapter: RecentOrdersAdapter

    /**
     * Also sent as the "Order_Origintation" extra when openNewOrder starts a new order.
     */
    override val analyticsTrackingScreenName: String = "Order"

    /**
     * Injection comes first because presenter is a lateinit injected field. The lists are built
     * before loadOrders so that setOrders finds both adapters if the presenter answers at once.
     */
    override fun initialize() {
        ViewUtils.appComponent(context).inject(this)
        presenter.attachView(this)
        initRecyclerViews()
        presenter.loadOrders()
        presenter.loadPendingOrder()
        setupClickListeners()
    }

    /**
     * The login prompt and the orders container are shown as exact opposites, so only one is ever
     * visible after this call.
     */
    override fun setLoggedIn(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            ViewUtils.hide(findViewById<LinearLayout>(ViewIds.log_in_now_container))
            ViewUtils.show(findViewById<LinearLayout>(ViewIds.orders_container))
        } else {
            ViewUtils.show(findViewById<LinearLayout>(ViewIds.log_in_now_container))
            ViewUtils.hide(findViewById<LinearLayout>(ViewIds.orders_container))
        }
    }

    override fun setOrders(orderHistory: List<Order>) {
        // partition puts items matching the predicate first, so non-favorites become recentOrders.
        // For example, [A fav, B, C fav] gives recent [B] and favorite [A, C], with the original
        // order kept in each.
        val (recentOrders, favoriteOrders) = orderHistory.partition { !it.isFavorite }

        recentOrdersAdapter.setItems(recentOrders)
        // A full rebind, since the whole list is replaced rather than diffed.
        recentOrdersAdapter.notifyDataSetChanged()

        favoriteOrderAdapter.setItems(favoriteOrders)
        favoriteOrderAdapter.notifyDataSetChanged()
        // An empty favorites list swaps the list for the no_favorite_orders_view placeholder.
        if (favoriteOrders.any()) {
            ViewUtils.show(findViewById<RecyclerView>(ViewIds.saved_orders_list))
            ViewUtils.hide(findViewById<LinearLayout>(ViewIds.no_favorite_orders_view))
        } else {
            ViewUtils.show(findViewById<LinearLayout>(ViewIds.no_favorite_orders_view))
            ViewUtils.hide(findViewById<RecyclerView>(ViewIds.saved_orders_list))
        }
    }

    override fun showEarlyCheckInDialog() {
        // The yes action goes on to openPickupDetails, and the no action does nothing.
        parentActivity.showPromoDialog(
            context.getString(R.string.early_check_in_title),
            context.getString(R.string.early_check_in_header),
            context.getString(R.string.early_check_in_details),
            context.getString(R.string.early_check_in_yes_button),
            context.getString(R.string.early_check_in_no_button),
            { openPickupDetails() },
            {},
            R.drawable.ic_hourglass,
            0L,
            false
        )
    }

    override fun openPickupDetails() {
        val pickupData = Bundle()
        // Uses the same "Pending_order" key as openPendingOrderHelp and needs setPendingOrder to
        // have run first.
        pickupData.putParcelable("Pending_order", this.pendingOrder)
        context.startActivity(Intent(context, OnLotPickupDetailsActivity::class.java).putExtras(pickupData))
    }

    override fun openPendingOrderHelp() {
        val helpData = Bundle()
        helpData.putParcelable("Pending_order", this.pendingOrder)
        context.startActivity(Intent(context, PendingOrderHelpActivity::class.java).putExtras(helpData))
    }

    override fun hidePendingOrdersContainer() {
        ViewUtils.hide(findViewById<LinearLayout>(ViewIds.pending_orders_container))
    }

    override fun setPendingOrder(order: PendingOrder) {
        this.pendingOrder = order
        // Alpha is zeroed before the container becomes visible, so it fades in over 500 ms instead
        // of appearing at full opacity.
        findViewById<LinearLayout>(ViewIds.pending_orders_container).alpha = 0f
        findViewById<LinearLayout>(ViewIds.pending_orders_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.pending_orders_container).animate().alpha(1f).setDuration(500).start()

        if (!order.isImHereClicked) {
            ViewUtils.show(findViewById<RelativeLayout>(ViewIds.pending_order_im_here_container))
            ViewUtils.hide(findViewById<RelativeLayout>(ViewIds.pending_order_help_container))
            findViewById<TextView>(ViewIds.pending_order_address).text = order.streetAddress
            findViewById<TextView>(ViewIds.pending_order_time).text =
                context.getString(R.string.pending_order_pickup_time, order.pickupTime)
        } else {
            ViewUtils.hide(findViewById<RelativeLayout>(ViewIds.pending_order_im_here_container))
            ViewUtils.show(findViewById<RelativeLayout>(ViewIds.pending_order_help_container))
        }
    }

    private fun setupClickListeners() {
        findViewById<Button>(ViewIds.order_tab_create_account).setOnClickListener { presenter.onCreateAccountClicked() }
        findViewById<Button>(ViewIds.order_tab_login).setOnClickListener { presenter.onLoginClicked() }
        // The lambda reads pendingOrder when tapped, not when registered, so it uses the latest
        // value from setPendingOrder.
        findViewById<Button>(ViewIds.im_here_button).setOnClickListener { presenter.onImHereClicked(pendingOrder) }
        findViewById<Button>(ViewIds.pending_order_help_button).setOnClickListener { presenter.onPendingOrderHelpClicked() }
    }

    /**
     * Favorite rows report an order id, which may be null, and the presenter decides what to open.
     */
    override fun onFavoriteOrderSelected(orderId: Int?) {
        presenter.onPreviousOrderSelected(orderId)
    }

    override fun onCartOrderSelected(order: Order) {
        presenter.onCartSelected(order)
    }

    /**
     * When isCart is false, orderId is ignored and a fresh order is started. When it is true, the
     * possibly null id goes to selectCart.
     */
    override fun onOrderActionSelected(orderId: Int?, isCart: Boolean) {
        if (isCart) {
            presenter.selectCart(orderId)
        } else {
            presenter.startNewOrder()
        }
    }

    override fun showHeroImage(heroImageUrl: String, imageText: String?) {
        // Glide.with(this) ties the request to this view's lifecycle. The bitmap loads
        // asynchronously, while the content description is set at once.
        Glide.with(this)
            .asBitmap()
            .load(heroImageUrl)
            .into(findViewById<ImageView>(ViewIds.orderImage))
        findViewById<ImageView>(ViewIds.orderImage).apply {
            // imageText may be null, which clears the accessibility description.
            contentDescription = imageText
        }
    }

    override fun openCreateAccount() {
        val createAccountIntent = Intent(context, CreateAccountDialogActivity::class.java)
        val data = Bundle()
        // Passes the ORDER enum name under "Launch_Tab", the same as openLogin does.
        data.putString("Launch_Tab", MainTab.ORDER.name)
        context.startActivity(createAccountIntent.putExtras(data))
    }

    override fun openLogin() {
        val loginIntent = Intent(context, LoginActivity::class.java)
        val data = Bundle()
        data.putString("Launch_Tab", MainTab.ORDER.name)
        context.startActivity(loginIntent.putExtras(data))
    }

    override fun openCartDetail(order: Order) {
        val cartDetailIntent = Intent(context, CartDetailActivity::class.java)
        val cartData = Bundle()
        // Only the order's pickupInformation is passed to the cart screen, not the order itself.
        cartData.putParcelable("Pickup_info", order.pickupInformation)
        context.startActivity(cartDetailIntent.putExtras(cartData))
    }

    override fun showKitchenClosedDialog(kitchenOpenTime: LocalTime?) {
        val actionText = if (kitchenOpenTime != null) {
            // Formats as 12-hour time with a marker, so 14:05 becomes "2:05 PM"; the marker text
            // depends on the default locale. A null open time falls back to the generic message.
            val formattedOpenTime = kitchenOpenTime.format(DateTimeFormatter.ofPattern("h:mm a"))
            context.getString(R.string.kitchen_closed_check_in_details, formattedOpenTime)
        } else {
            context.getString(R.string.kitchen_closed_check_in_details_generic)
        }

        // Reuses the early check-in title, and its only button dismisses the dialog with no
        // action.
        parentActivity.showAlert2(
            context.getString(R.string.early_check_in_title),
            context.getString(R.string.kitchen_closed_check_in_header),
            actionText,
            context.getString(R.string.kitchen_closed_check_in_dismiss_button),
            {},
            R.drawable.ic_clock,
            0L,
            false
        )
    }

    /**
     * Returns the dialog's answer as a Single that the presenter can chain on. What true and false
     * mean is decided by showConfirmDialog.
     */
    override fun showItemsUnavailableDialog(): Single<Boolean> {
        return DialogFactory.showConfirmDialog(
            context,
            context.getString(R.string.items_unavailable_dialog_title),
            context.getString(R.string.items_unavailable_dialog_text),
            context.getString(R.string.items_unavailable_dialog_continue),
            context.getString(R.string.items_unavailable_dialog_cancel)
        )
    }

    override fun openPreviousOrderDetail(orderId: Int?) {
        // A null id launches nothing.
        orderId?.let {
            val intent = Intent(context, PreviousOrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("Cart_Id", it)
            context.startActivity(intent.putExtras(bundle))
        }
    }

    override fun openNewOrder() {
        val intent = Intent(context, NewOrderActivity::class.java)
        // Requires the view's context to be an AppCompatActivity, otherwise this cast throws
        // ClassCastException.
        val activity: Activity = context as AppCompatActivity
        activity.startActivity(intent.putExtras(Bundle().apply {
            // The extra key is spelled as it stands and must match whatever NewOrderActivity
            // reads.
            putString("Order_Origintation", analyticsTrackingScreenName)
        }))
    }

    private fun initRecyclerViews() {
        // Setup the recent orders list
        recentOrdersAdapter = RecentOrdersAdapter(this)
        // Vertical and not reversed, so items appear in the order setOrders supplied them.
        findViewById<RecyclerView>(ViewIds.recent_orders_list).apply {
            adapter = recentOrdersAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Setup the favorite orders List
        favoriteOrderAdapter = RecentOrdersAdapter(this)
        // Same setup as the recent list, but with a separate adapter, so each list can be replaced
        // independently.
        findViewById<RecyclerView>(ViewIds.saved_orders_list).apply {
            adapter = favoriteOrderAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }
}
