/*
 * Builds the My QT home screen and shows whatever the injected presenter pushes to it through the
 * MyQtView callbacks: greeting text, a horizontal offers list, favorite and nearby store tabs, a
 * quick-order card, remote background and foreground images, and several dialogs. The presenter
 * must be injected, attached and started in onCreateView before any other presenter call. The
 * store pager and scroll view are captured in onViewCreated, and later calls such as
 * showStoreLocations and setScrollListener rely on them. Scrolling past a fixed offset slides a
 * compact top bar in or out, with isTopBarVisible keeping the animation from restarting on every
 * scroll event.
 */
package com.elterel.app.telritro.ui.myqt

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.telritro.com.telritro.R
import resources.Announcement
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elterel.app.telritro.databinding.FragmentMyqtBinding
import com.elterel.app.telritro.databinding.MyqtStoresContainerBinding
import com.elterel.app.telritro.domain.find.StoreCollection
import com.elterel.app.telritro.domain.location.LocationStatus
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.myqt.MyQtOrderCallback
import com.elterel.app.telritro.domain.presentation.myqt.MyQtOrderHandler
import com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter2
import com.elterel.app.telritro.domain.presentation.myqt.MyQtView
import com.elterel.app.telritro.domain.presentation.offers.OfferViewModel
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.base.WebFragment
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.main.BaseMainFragment
import com.elterel.app.telritro.ui.main.MainTab
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.WebViewActivity
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.loadImageWithDefaults
import com.elterel.app.telritro.ui.util.loadLoopingGifWithDefaults
import com.elterel.app.telritro.ui.util.show
import app.errors.ErrorCode
import javax.inject.Inject
import offers.Offer
import offers.ui.OfferRedeemListener

class MyQtFragment : BaseMainFragment<FragmentMyqtBinding>(), MyQtView, MyQtOrderCallback, MyQtOrderHandler, OfferRedeemListener {

    @Inject
    override lateinit var presenter: MyQtPresenter2

    /**
     * Public read-only view of the private screen name, which onOfferRedeemed passes to the
     * parent.
     */
    val analyticsScreenName: String
        get() = analyticsTrackingScreenName

    private lateinit var storePager: ViewPager2
    private lateinit var myqtStoresContainerBinding: MyqtStoresContainerBinding
    private lateinit var nestedScrollView: NestedScrollView
    /**
     * Kept so the previous pager listener can be unregistered before a new one is registered, and
     * again in onDestroy.
     */
    private var onPageChangeCallback: StorePagerChangeListener? = null
    /**
     * Kept so the previous tab mediator can be detached before showStoreLocations attaches a new
     * one to the same TabLayout.
     */
    private var storeTabMediator: TabLayoutMediator? = null
    private lateinit var storeTabAdapter: MyQtPagerAdapter
    private val analyticsTrackingScreenName = "My QT"

    override fun getTag2(): String = analyticsTrackingScreenName
    /**
     * Last state handed to animateTopBarVisibility, so a slide runs only when the scroll threshold
     * is crossed.
     */
    private var isTopBarVisible = false
    private lateinit var offersAdapter : StoreListAdapter
    private var canGetLocation = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lateinit fields are set here, so methods that use them, such as setScrollListener,
        // throw if they run before onViewCreated.
        storePager = binding.storeContainer.storePager
        nestedScrollView = view.findViewById(R.id.myQtScrollView)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyqtBinding = FragmentMyqtBinding.inflate(inflater)

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding.createAccountBtn.setOnClickListener {
            presenter.onCreateAccountClicked()
        }
        binding.loginBtn.setOnClickListener {
            presenter.onLoginClicked()
        }

        // Offers list
        binding.offersList.apply {
            // The fragment acts as the adapter's OfferRedeemListener, so taps come back to
            // onOfferRedeemed.
            offersAdapter = StoreListAdapter(this@MyQtFragment)
            adapter = offersAdapter
            val context = binding.root.context

            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Adds a 16dp gap between the horizontal offer cards, converted to pixels using the
            // current display metrics.
            addItemDecoration(
                HorizontalMarginDecoration(
                    marginInDp = 16,
                    displayMetrics = this.context.resources.displayMetrics
                )
            )
        }

        return binding.root
    }

    private fun animateTopBarVisibility(visible: Boolean) {
        with(binding.myqtAppBar) {
            // The bar slides vertically by its own height: with a height of 120px, showing goes
            // from -120 to 0 and hiding goes from 0 to -120.
            val fromYDelta = if (visible) -height.toFloat() else 0.toFloat()
            val toYDelta = if (visible) 0.toFloat() else -height.toFloat()

            val animation = TranslateAnimation(0f, 0f, fromYDelta, toYDelta)
            animation.duration = 300L
            animation.setAnimationListener(
                TopBarAnimationListener(
                    this,
                    visible
                )
            )

            this.startAnimation(animation)
        }
    }

    /**
     * A TranslateAnimation only moves where the view is drawn, so this listener fixes the real
     * bounds and visibility once the slide finishes.
     */
    private class TopBarAnimationListener constructor(
        private val topBarLayout: AppBarLayout,
        private val visible: Boolean
    ) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
            // The bar is made visible and raised above the scroll content at the start, so it is
            // seen while sliding in.
            topBarLayout.visibility = View.VISIBLE
            topBarLayout.bringToFront()
        }

        override fun onAnimationEnd(animation: Animation) {
            if (!visible) {
                // After hiding, the layout bounds are moved above the screen and the view becomes
                // invisible, so the bar stays hidden once the animation is gone.
                topBarLayout.top = -topBarLayout.height
                topBarLayout.bottom = 0
                topBarLayout.visibility = View.INVISIBLE
            } else {
                // After showing, the animation is cleared because the view's real position is
                // already where the slide ended.
                topBarLayout.clearAnimation()
            }
        }
    }

    override fun onStoreChanged(storeLocation: StoreLocationViewModel) {
        presenter.selectStore(storeLocation)
    }

    override fun setHeaderButtonsHidden(hidden: Boolean) {
        if (hidden) {
            binding.headerButtons.hide()
        } else {
            binding.headerButtons.show()
        }
    }

    override fun showUserGreeting(user: User) {
        // The welcome text uses only the first name, while the top bar uses the full name trimmed;
        // a first name of Sam with a null last name becomes "Sam " and is trimmed to "Sam".
        binding.welcomeText.text =
            context?.getString(R.string.myqt_logged_in_hello, user.firstName.orEmpty())
        binding.titleText.text =
            context?.getString(R.string.myqt_logged_in_hello, "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim())
    }

    override fun showLoggedOutGreeting() {
        binding.welcomeText.text = context?.getString(R.string.myqt_logged_out_welcome)
        binding.titleText.text = context?.getString(R.string.myqt_logged_out_top_bar_welcome)
    }

    override fun openLogin() {
        val loginIntent = Intent(context, LoginActivity::class.java)
        startActivity(loginIntent)
    }

    override fun showStoreLocations(storeLocations: StoreCollection, locationAvailability: LocationStatus) {
        // With no stores at all, the parent's loading indicator stays on and the tabs are still
        // rebuilt with empty lists.
        if(storeLocations.allStores.none()) {
            setLoadingIndicator(true)
        } else {
            setLoadingIndicator(false)
        }

        val favoriteStores = storeLocations.favoriteStores
        // No more than three non-favorite stores appear in the nearby tab; if there are none, the
        // presenter is told.
        val nearbyStores = storeLocations.nonFavoriteStores.take(3)

        if (nearbyStores.isEmpty()) {
            presenter.onNoNearbyStores()
        }

        storeTabAdapter = MyQtPagerAdapter(
            this,
            favoriteStores,
            nearbyStores,
            locationAvailability
        )
        storePager.adapter = storeTabAdapter
        // All pages are kept alive off screen, so switching tabs does not recreate them.
        storePager.offscreenPageLimit = storeTabAdapter.itemCount

        // Each call builds a new adapter and listener, so the old listener is removed first to
        // keep duplicates from stacking on the pager.
        onPageChangeCallback?.let {
            storePager.unregisterOnPageChangeCallback(it)
        }
        onPageChangeCallback =
            StorePagerChangeListener(
                storeTabAdapter,
                storePager
            )
        storePager.registerOnPageChangeCallback(onPageChangeCallback!!)

        val storeTabLayout = binding.storeContainer.storeTabLayout

        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text =
                    if (position == 0) getString(R.string.myqt_favorite_stores) else getString(R.string.myqt_nearby_stores)
            }

        storeTabMediator?.detach()
        storeTabMediator = TabLayoutMediator(
            storeTabLayout,
            storePager,
            tabConfigurationStrategy
        ).also { it.attach() }


        when {
            // With no favorites, the pager opens on the nearby tab. The work is posted so the
            // pager and tabs have been laid out before the jump. The listener's onPageSelected(1)
            // is then called directly on a later post.
            favoriteStores.isEmpty() -> {
                storePager.post {
                    binding.storeContainer.storeTabLayout.setScrollPosition(1, 0f, true)
                    storePager.setCurrentItem(1, false)

                    showStoreContainer()
                    storePager.post { onPageChangeCallback!!.onPageSelected(1) }
                }
            }
            else -> {
                showStoreContainer()
            }
        }
    }

    /**
     * Nothing happens when the offer has no id; otherwise the converted id goes to the parent with
     * a fixed label.
     */
    private fun openImmediateOffer(offer: Offer) = offer.offerId?.toInt()?.let { parent.showError(it, "Immediate Popup") }

    override fun showScratcherDialog(immediateOffer: Offer) {
        DialogUtils.showCancelableMessageDialogWithDefaults(
            context = requireContext(),
            title = resources.getString(R.string.scratcher_dialog_title),
            msg = resources.getString(R.string.scratcher_dialog_body),
            cancelBtnText = resources.getString(R.string.scratcher_dialog_cancel),
            okBtnText = resources.getString(R.string.scratcher_dialog_confirm),
            positiveListener = DialogInterface.OnClickListener { _, _ ->
                openImmediateOffer(immediateOffer)
            }
        )
    }

    override fun showOffers(offers: List<OfferViewModel>) {
        // The list is hidden when there are no offers; otherwise the adapter receives the new
        // items and is told to redraw all of them.
        if(offers.any()) {
            val offersList = binding.offersList
            offersList.show()
            offersAdapter.setItems(offers)
            offersAdapter.notifyDataSetChanged()
        } else {
            binding.offersList.hide()
        }
    }

    override fun launchIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun openCreateAccount() {
        val createAccountIntent = Intent(context, CreateAccountDialogActivity::class.java)
        startActivity(createAccountIntent)
    }

    /**
     * The store, which may be null, goes in a bundle under "favorite_store" when the parent
     * switches to the stores tab.
     */
    override fun onStoreSelected(store: StoreLocationViewModel?) {
        val extras = Bundle()
        extras.putParcelable("favorite_store", store)
        parent.openMainScreen(MainTab.STORES, extras)
    }

    override fun showMarketingEmailDialog() {
        val title = resources.getString(R.string.marketing_email_title)
        val header = resources.getString(R.string.marketing_email_header)
        val details = resources.getString(R.string.marketing_email_details)
        val affirmativeButton = resources.getString(R.string.marketing_email_yes_button)
        val negativeButton = resources.getString(R.string.marketing_email_no_button)

        // The positive action opts the user in to marketing email and the negative action opts
        // them out; both go through the presenter.
        parent.showPromoDialog(
            title, header, details, affirmativeButton, negativeButton,
            { presenter.setMarketingEmailOptIn(true) },
            { presenter.setMarketingEmailOptIn(false) },
            R.drawable.ic_envelope,
            1500L,
            false
        )
    }

    override fun setLoadingIndicator(showLoading: Boolean) = parent.setLoading(showLoading)

    /**
     * Unregistering here means the pager no longer holds a listener that refers to the old
     * adapter. storePager must already be assigned, since it is lateinit.
     */
    override fun onDestroy() {
        super.onDestroy()
        onPageChangeCallback?.let {
            storePager.unregisterOnPageChangeCallback(it)
        }
    }

    override fun setScrollListener() {
        nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val shouldShowTopBar = scrollY >= 275

            if (shouldShowTopBar != isTopBarVisible) {
                isTopBarVisible = shouldShowTopBar
                animateTopBarVisibility(shouldShowTopBar)
            }
        })
        // Clears any animation left on the bar when the listener is installed.
        binding.myqtAppBar.clearAnimation()
    }

    /**
     * showStoreContainer and showLoadingFavorites are a pair: each hides the store tabs or the
     * spinner and shows the other.
     */
    override fun showStoreContainer() {
        binding.loadingFavoritesIndicator.hide()
        binding.storeContainer.root.show()
    }

    /**
     * A null store is ignored; otherwise the parent starts a quick order for it.
     */
    override fun onOrderStore(store: StoreLocationViewModel?) { store?.let { parent.startQuickOrder(it) } }

    override fun showQuickOrderCard(store: StoreLocationViewModel) {
        // The fragment is passed as the card's callback, so ordering from the card reaches
        // onOrderStore.
        binding.quickOrderCard.bind(store, this)
        binding.quickOrderCard.show()
    }

    override fun hideQuickOrderCard() = binding.quickOrderCard.hide()

    override fun showLoadingFavorites() {
        binding.storeContainer.root.hide()
        binding.loadingFavoritesIndicator.show()
    }
    override fun showAppResources(appResources: Announcement) {
        // A missing background URL hides the view. A failed load reports QT9005 without the last
        // flag and also hides it.
        appResources.myQtBackground?.imageUrl?.let {
            binding.myqtBackground.loadImageWithDefaults(
                url = it,
                success = { binding.myqtBackground.show() },
                error = { e -> showError(ErrorCode.QT9005, e, false); binding.myqtBackground.hide() }
            )
        } ?: run {
            binding.myqtBackground.hide()
        }
        // The foreground is shown before its URL is checked, then hidden again if there is no URL
        // or the load fails.
        binding.myqtForeground.show()
        appResources.myQtForeground?.imageUrl?.let {
            val displayMetrics = requireContext().resources.displayMetrics
            // The GIF is sized to the full screen width and 30% of the screen height; a 2000px
            // tall screen gives 600.
            val height = displayMetrics.heightPixels * 0.3
            val width = displayMetrics.widthPixels
            binding.myqtForeground.loadLoopingGifWithDefaults(
                url = it,
                arWidth = width,
                arHeight = height.toInt(),
                repeatCount = 1,
                success = {
                    binding.myqtForeground.apply {
                        show()
                        // The link is read again at click time, and a click does nothing when
                        // there is no link.
                        setOnClickListener { appResources.myQtForeground?.link?.let { it1 -> presenter.onAppResourceClicked(it1) } }
                        contentDescription = appResources.myQtForeground?.altText
                    }
                },
                error = { e -> showError(ErrorCode.QT9005, e, false); binding.myqtForeground.hide() }
            )
        } ?: run {
            binding.myqtForeground.hide()
        }
    }

    /**
     * The screen counts as ready only while the presenter reports a logged-in user.
     */
    override fun isReady(): Boolean = presenter.isLoggedIn()

    override fun showStoreContainerWithoutLocation() {
        binding.loadingFavoritesIndicator.hide()
        binding.storeContainer.root.show()
    }

    fun showStoreContainerOnLocation() {
        binding.loadingFavoritesIndicator.hide()
        binding.storeContainer.root.show()
    }

    override fun onLocationAvailabilityChanged(locationAvailability: LocationStatus) {
        // Both branches currently do the same swap: the spinner is hidden and the store container
        // shown.
        when(locationAvailability) {
            LocationStatus.LOCATION_AVAILABLE -> showStoreContainerOnLocation()
            else -> showStoreContainerWithoutLocation()
        }
    }

    private fun openWebView(url: String, title: String, offerId : Int?) {
        val intent = Intent(context, WebViewActivity::class.java)
        val extras = Bundle()
        extras.putString("Web_View_Url", url)
        extras.putString("Web_View_Title", title)
        // The offer id is added only when present, so the receiving screen sees no "Offer_Id"
        // extra for a null id.
        offerId?.let {
            extras.putInt("Offer_Id", it)
        }
        // The web screen is always opened in SCRATCHER mode, whatever the URL.
        extras.putSerializable("Web_Fragment_Type", WebFragment.WebFragmentType.SCRATCHER)

        intent.putExtras(extras)
        startActivity(intent)
    }

    override fun showWebOfferDialog(url : String, title : String, offerId: Int?) {
        DialogUtils.showCancelableMessageDialogWithDefaults(
            context = requireContext(),
            title = resources.getString(R.string.scratcher_dialog_title),
            msg = resources.getString(R.string.scratcher_dialog_body),
            cancelBtnText = resources.getString(R.string.scratcher_dialog_cancel),
            okBtnText = resources.getString(R.string.scratcher_dialog_confirm),
            positiveListener = DialogInterface.OnClickListener { _, _ ->
                openWebView(url = url, title = title, offerId = offerId)
            }
        )
    }

    override fun onOfferRedeemed(offerDetail: OfferViewModel) {
        // The redeemed offer's id and this screen's name are passed to the parent.
        parent.showError(offerDetail.offerId, analyticsScreenName)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told on every resume, so it can refresh state after returning from
        // login, account creation or the web view.
        presenter.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        myqtStoresContainerBinding = MyqtStoresContainerBinding.inflate(layoutInflater)
        // Injection must run before attachView, because presenter is lateinit; with no context it
        // is skipped, and the next line would throw.
        context?.let {
            getAppComponent(it)?.inject(this)
        }
        // The order is attach, then start, then onCreate, so the view is set before the presenter
        // starts pushing data to it.
        presenter.attachView(this)
        presenter.start()
        presenter.onCreate()
        return binding.root
    }
}
