/*
 * Hosts the Compose screen of recent transactions and relays its events between the UI, a
 * presenter and a view model. In onCreate it injects its dependencies, attaches itself to the
 * presenter as view and to the view model as error handler, then starts loading transactions. The
 * Compose navigator gets the view model and this activity as delegate, so item callbacks land here
 * and are forwarded to the presenter. The presenter answers through the view methods, which show a
 * dialog, update the loading flag or switch to the cart or new-order screens.
 */
package com.elterel.app.telritro.ui.recentTransactions

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsCallback
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsErrorHandler
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsPresenter
import com.elterel.app.telritro.domain.presentation.recentTransactions.RecentTransactionsView
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.recentTransactions.composables.RecentTransactionNavigator
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.getAppComponent
import app.errors.ErrorCode
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class RecentTransactionsActivity : BaseActivity(), RecentTransactionsView,
    RecentTransactionsCallback, RecentTransactionsErrorHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: RecentTransactionsViewModel by viewModels { viewModelFactory }

    /**
     * Set only in onItemOpened when non-null pickup details arrive; showEmpty reads it, so
     * reaching showEmpty before that throws UninitializedPropertyAccessException.
     */
    private lateinit var pickupDetails: PickupInformation
    override val analyticsTrackingScreenName = "Recent Transactions"

    @Inject
    override lateinit var presenter: RecentTransactionsPresenter

    private fun onUnavailableContinue(dialog: DialogInterface, which: Int) {
        showEmpty()
    }

    private fun onUnavailableCancel(dialog: DialogInterface, which: Int) {
        navigateToNewOrder()
    }

    /**
     * finish only schedules teardown, so startActivity still runs, and this screen is dropped from
     * the back stack.
     */
    private fun navigateToNewOrder() {
        finish()
        startActivity(Intent(this, NewOrderActivity::class.java))
    }

    override fun onItemUpdated(orderId: Int, isFavorite: Boolean) {
        presenter.updateFavorite(orderId, isFavorite)
    }

    override fun getTag2(): String {
        return analyticsTrackingScreenName
    }

    /**
     * A null pickupDetails skips the presenter and reports QT7007 with a new, message-less
     * Throwable.
     */
    override fun onItemOpened(id: Int, pickupDetails: PickupInformation?) {
        if (pickupDetails != null) {
            this.pickupDetails = pickupDetails
            presenter.deleteTransaction(id)
        } else {
            onRequestError(ErrorCode.QT7007, Throwable())
        }
    }

    override fun close() {
        finish()
    }

    override fun getLayoutResId(): Int {
        // No layout resource is supplied here; the UI comes from setContent in setLayout.
        return 0
    }

    override fun showEmpty() {
        finish()
        val bundle = Bundle()
        // The receiving activity finds the pickup details only under this exact key.
        bundle.putParcelable("Pickup_info", pickupDetails)
        startActivity(
            Intent(this, CartDetailActivity::class.java)
                .putExtras(bundle)
        )
    }

    override fun setLayout() {
        setContent {
            RecentTransactionNavigator(viewModel = viewModel, delegate = this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before attachView and before the first read of viewModel, because the presenter
        // is lateinit and the viewModels delegate reads viewModelFactory on first access.
        getAppComponent().inject(this)
        presenter.attachView(this)
        viewModel.attachErrorDelegate(this)
        viewModel.fetchRecentTransactions()
    }

    override fun showTransactions() {
        // The continue button leads through onUnavailableContinue to showEmpty and the cart, and
        // the cancel button leads to a new order.
        DialogUtils.showCancelableMessageDialog(
            this,
            getString(R.string.items_unavailable_dialog_title),
            getString(R.string.items_unavailable_dialog_text),
            getString(R.string.items_unavailable_dialog_continue),
            { dialog: DialogInterface, which: Int ->
                onUnavailableContinue(dialog, which)
            },
            getString(R.string.items_unavailable_dialog_cancel),
            { dialog: DialogInterface, which: Int ->
                onUnavailableCancel(dialog, which)
            })
    }

    override fun showProgress2() {
        viewModel.loadingContent.value = false
    }

    override fun showEmptyState() {
        viewModel.loadingContent.value = true
    }
}
