/*
 * Coordinates the home tabs, the sign-in gates and navigation out to the other screens. Most
 * decisions are the presenter's; it calls back into the MainView and MainNavigator methods. Those
 * either change tab through showTab, which selects the tab in MainViewModel, moves the pager and
 * toggles the start-order button, or start another activity with extras. Intents are deferred:
 * onCreate and onNewIntent only set a flag, and onResume handles the intent after
 * presenter.onResume. Sign-in keeps one pending callback, and runOnResume queues work until the
 * next resume.
 */
package com.elterel.app.telritro.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.errors.ErrorCode
import app.telritro.com.telritro.R
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.databinding.ActivityMainBinding
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.presentation.account.AccountSection
import com.elterel.app.telritro.domain.presentation.main.MainNavigator
import com.elterel.app.telritro.domain.presentation.main.MainPresenter
import com.elterel.app.telritro.domain.presentation.main.MainView
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper
import com.elterel.app.telritro.domain.presentation.offers.OfferTab
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import com.elterel.app.telritro.ui.account.AccountActivity
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.main.composables.BottomNavBar
import com.elterel.app.telritro.ui.offers.detail.DealDetailActivity
import com.elterel.app.telritro.ui.offers.detail.GameOfferDetailActivity
import com.elterel.app.telritro.ui.offers.detail.OfferCouponDetailActivity
import com.elterel.app.telritro.ui.order.GuestOrderNavigator
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.cart.CartDetailActivity
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivity
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpActivity
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.IntentLauncher
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.isCameraPermissionGranted
import com.elterel.app.telritro.ui.util.isLocationPermissionGranted
import com.elterel.app.telritro.ui.util.show
import io.reactivex.Single
import javax.inject.Inject
import offers.Offer

/**
 * The launcher and the app's only home: a pager with one screen per [MainTab] under a Compose
 * bottom bar. Other screens come back here with CLEAR_TOP; the extras [LAUNCH_TAB] (a MainTab
 * name) and [SCROLL_TO_PUMP] pick the tab, and a VIEW intent's data goes to the presenter as a
 * deep link. Fragments reach it as their [MainNavigator].
 */
class MainActivity : BaseActivity2<ActivityMainBinding>(), MainView, MainNavigator,
    GuestOrderNavigator {

    @Inject
    override lateinit var presenter: MainPresenter

    @Inject
    lateinit var offerViewModelBuilder: OfferItemMapper

    @Inject
    lateinit var uaHelper: AirshipManager

    @Inject
    lateinit var checkLoginInteractor: LoginStatusChecker

    override val analyticsTrackingScreenName = "Main"

    /**
     * Holds the selected tab and the per-tab badge counts that BottomNavBar is built from.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Set in onCreate. getTag2 and every tab switch read it, so neither may run before onCreate.
     */
    private lateinit var pagerAdapter: MainPagerAdapter

    /**
     * Built once in onCreate. showBarcodeNotification asks it to reposition before showing the
     * notification.
     */
    private lateinit var featureNotification: NotificationPositioner

    /** Set until the intent that started or reached this screen has been handled in onResume. */
    private var intentPending = false

    /** The store the start-order button orders from; null lets the user pick one. */
    private var storeNumber: Int? = null

    /**
     * Work handed to runOnResume while the screen was not resumed. It is drained in order on the
     * next onResume.
     */
    private val resumeCallbacks = mutableListOf<() -> Unit>()

    /** Runs once the login or account screen started by requireLogin/requireAccount succeeds. */
    private var afterSignIn: (() -> Unit)? = null

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity is started. The callback is taken and cleared first, so a result never replays
     * it. A non-OK result, or a user who is still logged out, drops it silently.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = afterSignIn
            afterSignIn = null
            if (result.resultCode == RESULT_OK && checkLoginInteractor.isLoggedIn()) {
                callback?.invoke()
            }
        }

    override fun createBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and attachView come before any presenter call, because presenter and the other
        // injected fields are lateinit.
        getAppComponent(this).inject(this)
        presenter.attachView(this)

        pagerAdapter = MainPagerAdapter(this)
        // Page ids are the cached instances' hash codes: every tab has its instance before the pager binds.
        repeat(pagerAdapter.itemCount) { pagerAdapter.createFragment(it) }
        binding.mainFragmentPager.adapter = pagerAdapter
        // Tabs change through the bottom bar only.
        binding.mainFragmentPager.isUserInputEnabled = false
        // Taps in the bottom bar go through showTab, the same path the presenter's tab calls use.
        binding.composeView.setContent {
            BottomNavBar(viewModel) { tab -> showTab(tab) }
        }
        featureNotification = FeatureNotificationLayout(
            binding.floatingFeatureNotificationLayout,
            applicationContext,
            resources.displayMetrics.widthPixels
        )
        // A tap anywhere on the notification hides it.
        binding.floatingFeatureNotificationLayout.root.setOnClickListener { it.hide() }
        binding.mainAccountIconButton.setOnClickListener { navigateToAccountActivity() }
        binding.findAQtFloatingBtn.setOnClickListener { showTab(MainTab.STORES) }
        // Uses the value setStoreNumber last stored, which is null until the presenter sets one.
        binding.startOrderFloatingBtn.setOnClickListener { presenter.selectStore(storeNumber) }
        setActionBarHomeEnabled(false)

        // A recreated screen has handled its intent already.
        intentPending = savedInstanceState == null
        presenter.onCreate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, so onResume handles this one and not
        // the intent that first started the screen.
        setIntent(intent)
        intentPending = true
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        if (intentPending) {
            // Cleared before handling, so a later resume does not handle the same intent again.
            intentPending = false
            handleIntent(intent)
        }
        presenter.showHome()
        // Refreshed on every resume, so permission changes made in system settings while the app
        // was away are picked up.
        uaHelper.updateAuthorizationTags(
            isCameraPermissionGranted(this),
            isLocationPermissionGranted(this),
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        )
        // Copy, then clear, then run: callbacks that add to the queue do not change the list being
        // iterated.
        val callbacks = resumeCallbacks.toList()
        resumeCallbacks.clear()
        callbacks.forEach { it() }
    }

    private fun handleIntent(intent: Intent) {
        val tabName = intent.getStringExtra(LAUNCH_TAB)
        when {
            // With SCROLL_TO_PUMP set, LAUNCH_TAB must be an exact MainTab constant name, because
            // valueOf throws IllegalArgumentException for anything else. For example, "STORES"
            // with the flag true switches to STORES and passes scroll_to_pump=true as that tab's
            // arguments.
            tabName != null && intent.getBooleanExtra(SCROLL_TO_PUMP, false) ->
                switchToTab(MainTab.valueOf(tabName), bundleOf(SCROLL_TO_PUMP to true))
            // Without the pump flag, the name goes to the presenter without being checked here.
            tabName != null -> presenter.showTabNamed(tabName)
        }
        val link: Uri? = intent.data
        // A deep link is handled as well as any tab extras, and after them.
        if (intent.action == Intent.ACTION_VIEW && link != null) {
            presenter.handleDeepLink(link)
        }
    }

    /**
     * Reports the current page's screen name. When the adapter has none for that position, it
     * falls back to "Main".
     */
    override fun getTag2(): String =
        pagerAdapter.getScreenName(binding.mainFragmentPager.currentItem) ?: analyticsTrackingScreenName

    // region tabs

    override fun showTab(tab: MainTab) {
        viewModel.selectTab(tab)
        // Passing false jumps straight to the page without a scroll animation.
        binding.mainFragmentPager.setCurrentItem(pagerAdapter.tabToPosition(tab), false)
        // The start-order button shows only on the order tab.
        binding.startOrderFloatingBtn.isVisible = tab == MainTab.ORDER
        uaHelper.trackScreen(tab.name)
    }

    /**
     * screen is an index into MainTab.values(). An out-of-range number throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun showTab(screen: Int) = showTab(MainTab.values()[screen])

    /**
     * Only the bar's highlight moves. The pager and the start-order button stay as they are.
     */
    override fun setBottomTab(which: Int) = viewModel.selectTab(MainTab.values()[which])

    override fun switchToTab(screen: MainTab, bundle: Bundle) {
        // An empty bundle leaves the tab fragment's current arguments untouched.
        if (!bundle.isEmpty) {
            pagerAdapter.setFragmentArguments(pagerAdapter.tabToPosition(screen), bundle)
        }
        showTab(screen)
    }

    override fun openMainScreen(screen: MainTab, bundle: Bundle) = switchToTab(screen, bundle)

    /**
     * A null offerTab is still stored under SUB_NAV, so this bundle is never empty and always
     * replaces the offers fragment's arguments.
     */
    override fun showOffers(offerTab: OfferTab?) = switchToTab(MainTab.OFFERS, bundleOf(SUB_NAV to offerTab))

    /**
     * Opens QT_PAY with the enroll flag and whether enrollment should go to its login.
     */
    override fun openEnrollment(showBIMLogin: Boolean) =
        switchToTab(MainTab.QT_PAY, bundleOf(ENROLL to true, BIM_NAVIGATE_TO_LOGIN to showBIMLogin))

    override fun onMoreQTPayInfo() = showTab(MainTab.QT_PAY)

    override fun setOfferCount(count: Int) = viewModel.setBadgeValue(MainTab.OFFERS, count)

    override fun setOrderBadge(count: Int) = viewModel.setBadgeValue(MainTab.ORDER, count)

    override fun setPayBadge(count: Int) = viewModel.setBadgeValue(MainTab.QT_PAY, count)

    override fun clearBackStack() {
        // Pops every entry on this activity's fragment back stack, the first one included.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // endregion

    // region sign-in

    override fun requireLogin(callback: () -> Unit) {
        // If the user is already logged in, the callback runs at once and no screen opens.
        if (checkLoginInteractor.isLoggedIn()) {
            callback()
            return
        }
        // Only one callback can wait. A second call made before the first screen returns replaces
        // it.
        afterSignIn = callback
        // prevent_redirect makes the login screen return here instead of starting a new main screen.
        signInLauncher.launch(Intent(this, LoginActivity::class.java).putExtra(PREVENT_REDIRECT, true))
    }

    override fun requireAccount(callback: () -> Unit) {
        if (checkLoginInteractor.isLoggedIn()) {
            callback()
            return
        }
        afterSignIn = callback
        // Same gate as requireLogin, but it opens account creation and sends no PREVENT_REDIRECT
        // extra.
        signInLauncher.launch(Intent(this, CreateAccountDialogActivity::class.java))
    }

    /** After login the order continues at the given store, if any. */
    override fun showLogin(storeNumber: Int?) = requireLogin { storeNumber?.let { presenter.selectStore(it) } }

    /**
     * Login with no store to continue at afterwards.
     */
    override fun showLoginPrompt() = showLogin(null)

    override fun onLogin(storeNumber: Int?) = showLogin(storeNumber)

    /**
     * After account creation, the order continues at the given store, just as it does after login.
     */
    override fun onCreateAccount(storeNumber: Int?) =
        requireAccount { storeNumber?.let { presenter.selectStore(it) } }

    override fun onBrowse(storeNumber: Int?) = presenter.selectStore(storeNumber)

    /**
     * The login check runs when the Single is subscribed, not when this method is called.
     */
    override fun observeSignedIn(): Single<Boolean> = Single.fromCallable { checkLoginInteractor.isLoggedIn() }

    // endregion

    // region account

    override fun navigateToAccountActivity(account: AccountSection?) {
        val intent = Intent(this, AccountActivity::class.java)
        // SUB_NAV is added only for a named section. A null section starts the account screen with
        // no extras.
        account?.let { intent.putExtras(bundleOf(SUB_NAV to it)) }
        startActivity(intent)
    }

    override fun openAccount(section: AccountSection?) = navigateToAccountActivity(section)

    // endregion

    // region ordering

    override fun showStoreSelection() {
        startActivity(Intent(this, NewOrderActivity::class.java))
    }

    override fun startOrder(type: String?) {
        val intent = Intent(this, NewOrderActivity::class.java)
        // A null type starts the order without an ORDER_ORIGINATION extra.
        type?.let { intent.putExtra(ORDER_ORIGINATION, it) }
        startActivity(intent)
    }

    override fun placeNewOrder(header: String?) = startOrder(header)

    /**
     * Goes back to the presenter rather than starting an activity here.
     */
    override fun startQuickOrder(storeLocation: StoreLocationViewModel, orderType: String?, toChangeScreen: Boolean) =
        presenter.startOrderWithOptions(storeLocation, orderType, toChangeScreen)

    /** Opens the menu for the order just started, with the pickup details NewOrderActivity passes. */
    override fun openMenu(location: String, time: String, storeId: Int, storeAddress: String, timeOffset: String, menuId: Int) {
        // bundleOf throws IllegalArgumentException unless PickupInformation is a type a Bundle can
        // hold, such as Parcelable or Serializable.
        val pickupInfo = PickupInformation(location, time, storeId, storeAddress, timeOffset, menuId)
        startActivity(Intent(this, OrderMenuActivity::class.java).putExtras(bundleOf(PICKUP_INFO to pickupInfo)))
    }

    /**
     * storeNumber goes unused. For example, name S, address A, city C, state ST and zip 12345 give
     * the query "S, A, C, ST 12345".
     */
    override fun showStoreDetails(storeName: String, storeAddress: String, storeNumber: Int, city: String, state: String, zip: Int) =
        IntentLauncher.openDirections(this, "$storeName, $storeAddress, $city, $state $zip")

    override fun setStoreNumber(storeNumber: Int?) {
        this.storeNumber = storeNumber
    }

    /** The start-order button names the store it orders from; null puts its own label back. */
    override fun showStoreName(text: String?) {
        binding.startOrderFloatingBtn.text = text ?: getString(R.string.start_order_floating_btn_label)
    }

    override fun addToCart(cart: OrderCart) = presenter.addToCart(cart)

    override fun updateCart(cart: OrderCart) = showCart(cart)

    /**
     * Counts the entries in order.items. A cart with no order or no items counts as 0.
     */
    override fun showCart(cart: OrderCart) = setBadgeCount(cart.order?.items?.size ?: 0)

    override fun setBadgeCount(itemCount: Int) = presenter.setCartCount(itemCount)

    override fun showCartLoading() {
        // The start-order button stays disabled until hideCartLoading runs.
        binding.startOrderFloatingBtn.isEnabled = false
    }

    override fun hideCartLoading() {
        binding.startOrderFloatingBtn.isEnabled = true
    }

    override fun proceedToCheckout(cart: OrderCart) {
        startActivity(Intent(this, CartDetailActivity::class.java).putExtras(bundleOf(PICKUP_INFO to PickupInformation(cart))))
    }

    override fun confirmUnavailableItems(): Single<Boolean> = AlertDialogUtil.showConfirmDialog(
        this,
        getString(R.string.items_unavailable_dialog_title),
        getString(R.string.items_unavailable_dialog_text),
        getString(R.string.items_unavailable_dialog_continue),
        getString(R.string.items_unavailable_dialog_cancel)
    )

    /**
     * Reuses the unavailable-items dialog's continue and cancel labels.
     */
    override fun confirmCartReplacement(): Single<Boolean> = AlertDialogUtil.showConfirmDialog(
        this,
        getString(R.string.replace_cart_dialog_title),
        getString(R.string.replace_cart_dialog_text),
        getString(R.string.items_unavailable_dialog_continue),
        getString(R.string.items_unavailable_dialog_cancel)
    )

    // endregion

    // region offers

    override fun showOfferDetail(offer: Offer) {
        // Scratcher, game and immediate-game offers also carry their id under OFFER_ID. Coupons
        // and deals get only the mapped detail. Any type not listed opens the deal screen.
        val intent = when (offer.offerType) {
            Offer.OfferType.COUPON -> Intent(this, OfferCouponDetailActivity::class.java)
            Offer.OfferType.SCRATCHER, Offer.OfferType.GAME, Offer.OfferType.IMMEDIATE_GAME ->
                Intent(this, GameOfferDetailActivity::class.java).putExtra(OFFER_ID, offer.offerId)
            else -> Intent(this, DealDetailActivity::class.java)
        }
        // Every offer screen receives offerViewModelBuilder's mapping under OFFER_DETAIL.
        startActivity(intent.putExtra(OFFER_DETAIL, offerViewModelBuilder.map(offer)))
    }

    override fun showOffer(offer: Offer) = showOfferDetail(offer)

    /** Fragments pass an offer id and the screen it was opened from: the offer opens its screen by its type. */
    override fun showError(errorCode: Int, message: String) {
        // The origin is recorded before the presenter looks up the offer.
        setOfferOrigination(message)
        presenter.showOfferById(errorCode)
    }

    override fun showBarcodeNotification() {
        binding.floatingFeatureNotificationLayout.featureNotificationPinText.setText(R.string.barcode_scanner_notification_text)
        // Repositioned each time, before it becomes visible.
        featureNotification.updatePosition()
        binding.floatingFeatureNotificationLayout.root.show()
    }

    override fun showPromo(promo: String) {
        // Both outcomes of the message dialog are ignored. The subscription is kept in the
        // screen's disposables.
        getDisposables().add(createMessageDialog("", promo).subscribe({}, {}))
    }

    // endregion

    // region pay at the pump

    override fun openPayAtPump(token: String) {
        // Each pump method starts PayAtThePumpActivity with its own extra key: token, completed
        // transaction, cancelled transaction or error message.
        startActivity(Intent(this, PayAtThePumpActivity::class.java).putExtra(PUMP_TOKEN, token))
    }

    override fun showPumpTransactionComplete(data: PumpTransactionScreenData) {
        startActivity(Intent(this, PayAtThePumpActivity::class.java).putExtra(PUMP_TRANSACTION, data))
    }

    override fun showPumpTransactionCancelled(data: PumpTransactionScreenData) {
        startActivity(Intent(this, PayAtThePumpActivity::class.java).putExtra(PUMP_CANCELLED, data))
    }

    override fun showPumpError(message: String) {
        startActivity(Intent(this, PayAtThePumpActivity::class.java).putExtra(PUMP_ERROR, message))
    }

    override fun showPayAtPump(transactionData: PumpTransactionScreenData) = showPumpTransactionComplete(transactionData)

    override fun showPayAtPumpDetail(data: PumpTransactionScreenData) = showPumpTransactionCancelled(data)

    // endregion

    // region loading and errors

    override fun setLoading(loading: Boolean) = if (loading) showEmptyState() else showProgress2()

    /**
     * Refreshing uses the same display as loading.
     */
    override fun setRefreshing(visible: Boolean) = setLoading(visible)

    /**
     * Reads visibility at subscription time. A missing blocking_screen view counts as not loading.
     */
    override fun observeIsLoading(): Single<Boolean> =
        Single.fromCallable { binding.root.findViewById<View>(R.id.blocking_screen)?.visibility == View.VISIBLE }

    override fun handleError(errorCode: ErrorCode, throwable: Throwable?, showDetails: Boolean) =
        showError(errorCode, throwable, showDetails)

    override fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so this works whichever view holds focus.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun runOnResume(callback: () -> Unit) {
        // Runs at once when resumed. Otherwise it waits in resumeCallbacks for the next onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) callback() else resumeCallbacks.add(callback)
    }

    override fun runWhenReady(callback: () -> Unit) {
        // Posted to the root view's queue, so it runs after the current main-thread work instead
        // of inline.
        binding.root.post { callback() }
    }

    // endregion

    companion object {
        /**
         * Public keys for the intents that bring other screens back here. The senders and
         * handleIntent must use the same strings.
         */
        const val LAUNCH_TAB = "Launch_Tab"
        const val SCROLL_TO_PUMP = "scroll_to_pump"
        private const val SUB_NAV = "sub_nav"
        private const val ENROLL = "enroll"
        private const val BIM_NAVIGATE_TO_LOGIN = "bim_navigate_to_login"
        private const val PREVENT_REDIRECT = "prevent_redirect"
        /**
         * Each key string must match what the receiving screen reads. Changing one here breaks
         * that hand-off.
         */
        private const val ORDER_ORIGINATION = "Order_Origintation"
        private const val PICKUP_INFO = "Pickup_info"
        private const val OFFER_ID = "Offer_Id"
        private const val OFFER_DETAIL = "Offer_Detail"
        private const val PUMP_TOKEN = "pump_token"
        private const val PUMP_TRANSACTION = "pump_transaction"
        private const val PUMP_CANCELLED = "pump_cancelled"
        private const val PUMP_ERROR = "pump_error"
    }
}
