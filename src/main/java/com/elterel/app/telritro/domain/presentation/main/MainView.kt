/*
 * Operations the main presenter drives on its view: tabs, badges, cart, offers, store details,
 * pay-at-pump screens, login and account flows, and error handling. The view is also an
 * ExpiryEventSource. Signed-in state, loading state and user confirmations come back as
 * Single<Boolean>, so the presenter can chain them in Rx pipelines. requireLogin and
 * requireAccount take callbacks instead.
 */
package com.elterel.app.telritro.domain.presentation.main

import android.os.Bundle
import com.elterel.app.telritro.domain.cart.OrderCart
import app.errors.ErrorCode
import com.elterel.app.telritro.domain.presentation.account.AccountSection
import com.elterel.app.telritro.domain.presentation.base.MvpView
import com.elterel.app.telritro.domain.presentation.offers.OfferTab
import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import com.elterel.app.telritro.domain.presentation.util.ExpiryEventSource
import com.elterel.app.telritro.ui.main.MainTab
import io.reactivex.Single
import offers.Offer

interface MainView: MvpView, ExpiryEventSource {
    fun setBottomTab(which: Int)

    fun observeSignedIn(): Single<Boolean>

    fun observeIsLoading(): Single<Boolean>

    /**
     * Overload that takes the tab as an Int; showTab(MainTab) further down takes the enum.
     */
    fun showTab(screen: Int)

    fun hideKeyboard()

    fun addToCart(cart: OrderCart)

    fun updateCart(cart: OrderCart)

    fun setBadgeCount(itemCount: Int)

    /**
     * account defaults to null, so callers can open the account screen without naming a section.
     */
    fun navigateToAccountActivity(account: AccountSection? = null)

    fun showStoreDetails(storeName: String, storeAddress: String, storeNumber: Int, city: String, state: String, zip: Int)

    fun showOffers(offerTab: OfferTab?)

    fun setStoreNumber(storeNumber: Int?)

    fun showStoreName(text: String?)

    /**
     * bundle defaults to a new empty Bundle, so callers without arguments pass no extras.
     */
    fun switchToTab(screen: MainTab, bundle: Bundle = Bundle())

    fun showOffer(offer: Offer)

    fun showPayAtPumpDetail(data: PumpTransactionScreenData)

    fun showPayAtPump(transactionData: PumpTransactionScreenData)

    fun clearBackStack()

    fun showPromo(promo: String)

    fun showLoginPrompt()

    fun setRefreshing(visible: Boolean)

    fun runOnResume(callback: () -> Unit)

    fun runWhenReady(callback: () -> Unit)

    /**
     * header defaults to null when a caller gives none.
     */
    fun placeNewOrder(header: String?=null)

    fun showTab(tab: MainTab)

    fun showStoreSelection()

    /**
     * throwable may be null, so an error can be reported by its ErrorCode alone.
     */
    fun handleError(errorCode: ErrorCode, throwable: Throwable?, showDetails: Boolean)

    fun startOrder(type: String?)

    fun openMenu(location: String, time: String, storeId: Int, storeAddress: String, timeOffset: String, menuId: Int)

    fun openPayAtPump(token: String)

    fun setOfferCount(count: Int)

    fun setOrderBadge(count: Int)

    fun setPayBadge(count: Int)

    fun showBarcodeNotification()

    /** Runs callback at once when signed in, else after the login screen succeeds. */
    fun requireLogin(callback: () -> Unit)

    /** Runs callback at once when signed in, else after an account has been created. */
    fun requireAccount(callback: () -> Unit)

    fun showLogin(storeNumber: Int?)

    fun openAccount(section: AccountSection?)

    fun openEnrollment(showBIMLogin: Boolean)

    fun showOfferDetail(offer: Offer)

    fun showPumpTransactionComplete(data: PumpTransactionScreenData)

    fun showPumpTransactionCancelled(data: PumpTransactionScreenData)

    fun showPumpError(message: String)

    fun showCart(cart: OrderCart)

    fun showCartLoading()

    fun hideCartLoading()

    fun proceedToCheckout(cart: OrderCart)

    /**
     * Returns the user's answer as a Single<Boolean> rather than through a callback, so the
     * presenter can chain the confirmation.
     */
    fun confirmUnavailableItems(): Single<Boolean>

    /**
     * Returns the answer as a Single<Boolean>, in the same way as confirmUnavailableItems.
     */
    fun confirmCartReplacement(): Single<Boolean>
}
