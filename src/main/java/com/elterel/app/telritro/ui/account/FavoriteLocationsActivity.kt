/*
 * Lets the user reorder favorite store locations by dragging rows in a vertical list. The activity
 * implements two view interfaces for the injected OrderListView presenter. It forwards order data
 * and counts back to the presenter, shows the location list the presenter supplies, and shows a
 * favorite-order-updated toast. Drags start in attachAdapterHolder, which passes the row to an
 * ItemTouchHelper built from ItemMoveCallback.
 */
package com.elterel.app.telritro.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import com.elterel.app.telritro.databinding.ActivityFavoriteLocationsBinding as FavoriteLocationsBinding
import com.elterel.app.telritro.domain.presentation.account.AccountOrdersView
import com.elterel.app.telritro.domain.presentation.account.OrderListView
import com.elterel.app.telritro.domain.presentation.account.PaymentOptionsView
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import favorites.FavoriteLocationsAdapter
import favorites.ItemMoveCallback
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.showCustomToast
import javax.inject.Inject

class FavoriteLocationsActivity : BaseActivity2<FavoriteLocationsBinding>(), PaymentOptionsView,
    AccountOrdersView {

    override fun createBinding(inflater: LayoutInflater) =
        FavoriteLocationsBinding.inflate(inflater)

    override val analyticsTrackingScreenName = "Manage Favorite Locations"

    @Inject
    override lateinit var presenter: OrderListView

    /**
     * Both fields are set only in setupRecyclerView, so showPaymentOptions and attachAdapterHolder
     * must not run before it.
     */
    private lateinit var favoriteLocationsAdapter: FavoriteLocationsAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun showOrderItems(data: List<StoreLocationViewModel>) {
        // Hands the list straight back to the presenter instead of rendering it here.
        presenter.showOrderList(data)
    }

    override fun showEmptyState2() {
        showCustomToast(this, getString(R.string.favorite_order_updated))
    }

    override fun showItemCount(count: Int) {
        presenter.showOrderCount(count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        setActionBarHomeEnabled(true)
        presenter.attachView(this)
        presenter.onCreate()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        favoriteLocationsAdapter = FavoriteLocationsAdapter(this)
        binding.favoriteLocationsList.apply {
            adapter = favoriteLocationsAdapter
            layoutManager = LinearLayoutManager(this@FavoriteLocationsActivity, RecyclerView.VERTICAL, false)
        }

        // The helper's callback is built around the same adapter that holds the rows.
        itemTouchHelper = ItemTouchHelper(ItemMoveCallback(favoriteLocationsAdapter))
        itemTouchHelper.attachToRecyclerView(binding.favoriteLocationsList)
    }

    override fun showPaymentOptions(data: List<StoreLocationViewModel>) {
        favoriteLocationsAdapter.setItems(data)
        // Full refresh: every row is rebound after the items are replaced.
        favoriteLocationsAdapter.notifyDataSetChanged()
    }

    override fun onMenuCreated(menu: Menu?) {
        menu?.findItem(R.id.action_close)?.isVisible = false
    }

    override fun attachAdapterHolder(viewHolder: RecyclerView.ViewHolder) {
        // Starts a manual drag of the given row through the helper attached in setupRecyclerView.
        itemTouchHelper.startDrag(viewHolder)
    }
}
