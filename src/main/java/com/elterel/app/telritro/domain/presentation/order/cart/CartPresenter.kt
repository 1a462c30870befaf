/*
 * Runs the cart screen. It draws the cart held by the repository, redraws it whenever the cart
 * changes, and adds a suggested product and a checkout summary on top. onCreate starts all of it
 * in order: it draws the stored cart, starts the suggestion fetch, shows the first cart error,
 * fires a user fetch when logged in, and loads the cart's menu when the repository reports no cart
 * for that id. Every subscription goes into the inherited disposables, and every view call goes
 * through the nullable view. checkoutItems links the menu load chain to onPositionSelected, which
 * adds a chosen summary item to the cart.
 */
package com.elterel.app.telritro.domain.presentation.order.cart

import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.app.ImagePreloader
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.CartItemError
import com.elterel.app.telritro.domain.cart.CartProduct
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.maybeSchedulers
import com.elterel.app.telritro.domain.menu.MenuCategory as MenuCategoryEntity
import com.elterel.app.telritro.domain.menu.MenuService
import com.elterel.app.telritro.domain.menu.detail.ItemDetailService
import com.elterel.app.telritro.domain.models.menu.ItemDetailViewModel
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.order.KitchenOutagePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.ui.order.cart.CartPresenter as CartPresenterContract
import com.elterel.app.telritro.ui.order.cart.CartView
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import location.KitchenOutageStore
import order.menu.presenter.MenuItemMapper
import resources.Announcement
import settings.GlobalSettings

@Suppress("LongParameterList")
class CartPresenterImpl @Inject constructor(
    private val cartInteractor: CartRepository,
    private val accountInteractor: AccountManager,
    private val loginInteractor: LoginStatusChecker,
    private val resourceInteractor: ImagePreloader,
    private val menuInteractor: MenuService,
    private val menuHelper: MenuItemMapper,
    private val menuItemDetailInteractor: ItemDetailService,
    kitchenOutageInteractor: KitchenOutageStore,
    globalSettings: GlobalSettings
) : KitchenOutagePresenter<CartView>(kitchenOutageInteractor, globalSettings),
    CartPresenterContract {

    /**
     * Item details loaded for the summary. It is cleared at the start of each menu load and grows
     * by one entry per successful detail load. onPositionSelected searches it by id.
     */
    private val checkoutItems = arrayListOf<ItemDetailViewModel>()

    /**
     * Clears old summary items before anything new arrives, then records the cart count for
     * cartId. A menu success goes to handleGetCheckoutCategorySuccess and a failure is reported as
     * QT6003.
     */
    private fun loadMenuForCart(menuId: Int, cartId: Int) {
        checkoutItems.clear()
        cartInteractor.setCartCount(cartId)
        disposables.add(
            menuInteractor.observeMenu(menuId)
                .compose(maybeSchedulers())
                .subscribe(
                    { menu -> handleGetCheckoutCategorySuccess(menu) },
                    { error -> handleGetCheckoutCategoryItemError(error) }
                )
        )
    }

    /**
     * Loads the menu categories and the app resources and zips them. Each source wraps its own
     * errors with a separate code (QT7017 for categories, QT7018 for resources), so the subscriber
     * can show which one failed.
     */
    private fun fetchCheckoutData() {
        val fetchCategories = menuInteractor.getMenuCategories(getCart().menuId)
            .onErrorResumeNext { Single.error(ErrorCodeException(ErrorCode.QT7017, it)) }
        val fetchAppResources = resourceInteractor.getResourceItems()
            .onErrorResumeNext { Single.error(ErrorCodeException(ErrorCode.QT7018, it)) }
        disposables.add(
            zipSafely(fetchCategories, fetchAppResources, ::combineCategoriesAndResources)
                .flatMapMaybe {
                    val detail = it.second.detail
                    // The suggested category is the first one whose name equals the detail's
                    // categoryName. A null detail or a null name gives null.
                    val category = detail?.categoryName?.let { categoryName ->
                        it.first.find { it.name == categoryName }
                    }
                    // With no detail or no matching category the Maybe completes empty, so neither
                    // a suggestion nor an error is shown.
                    if (detail == null || category == null) {
                        Maybe.empty()
                    } else if (detail.title.isNullOrEmpty() || detail.description.isNullOrEmpty()) {
                        Maybe.error(
                            ErrorCodeException(
                                ErrorCode.QT7018,
                                IllegalArgumentException("Title or description is null or empty")
                            )
                        )
                    } else {
                        // The branch above has already ruled out a null title and description, so
                        // the non-null assertions hold here.
                        Maybe.just(
                            CartProduct(
                                detail.title!!,
                                detail.description!!,
                                category.imageUrl,
                                menuHelper.toMenuCategoryItem(category)
                            )
                        )
                    }
                }
                .compose(maybeSchedulers())
                .subscribe(
                    { view?.showSuggestion(it) },
                    { error ->
                        if (error is ErrorCodeException) {
                            // Errors that already carry a code keep that code. Any other error
                            // falls back to QT7019.
                            view?.showError(error.errorCode, error, false)
                        } else {
                            view?.showError(ErrorCode.QT7019, error, false)
                        }
                    }
                )
        )
    }

    /**
     * Zip combiner that only pairs the two results unchanged.
     */
    private fun combineCategoriesAndResources(
        categories: List<MenuCategoryEntity>,
        resources: Announcement
    ): Pair<List<MenuCategoryEntity>, Announcement> {
        return Pair(categories, resources)
    }

    /**
     * Only the first error is shown, and checkout is then disabled. An empty array changes
     * nothing.
     */
    private fun showCartErrors(cartErrors: Array<CartItemError>) {
        if (cartErrors.isNotEmpty()) {
            view?.showCartItem(cartErrors.first())
            view?.disableCheckout()
        }
    }

    private fun handleGetCheckoutCategoryItemError(error: Throwable) {
        view?.onRequestError(ErrorCode.QT6003, error)
    }

    /**
     * Loads detail only for the category's first item. An empty item list returns without a load,
     * so the summary stays empty.
     */
    private fun handleGetCheckoutCategorySuccess(itemList: MenuCategoryEntity) {
        val item = itemList.items.firstOrNull() ?: return
        disposables.add(
            menuItemDetailInteractor.loadItem(item.id)
                .compose(singleSchedulers())
                .subscribe(
                    { payload -> handleGetCheckoutItemSuccess(payload) },
                    { error -> handleGetCheckoutCategoryItemError(error) }
                )
        )
    }

    /**
     * The payload is stored before it is shown, so onPositionSelected can later find it by id.
     */
    private fun handleGetCheckoutItemSuccess(payload: ItemDetailViewModel) {
        checkoutItems.add(payload)
        view?.showSummary(payload)
    }

    /**
     * Builds the list for showSuggestedItems: cart items first, then deals with two or more items.
     * Deals with zero or one item are left out.
     */
    private fun renderCart(cart: OrderCart) {
        val cartItems = mutableListOf<com.elterel.app.telritro.domain.presentation.base.ViewStateMarker>()
        val items = cart.order?.items
        val deals = cart.order?.deals
        items?.forEach {
            // Reorders each item's options in place by sellingPrice, with id breaking ties. For
            // example, (5, id 9), (3, id 4), (3, id 2) becomes (3, id 2), (3, id 4), (5, id 9).
            // toSet keeps that order. This changes the cart's own item objects.
            it.options = it.options.sortedWith(
                compareBy(
                    { it.sellingPrice },
                    { it.id }
                )
            )
                .toSet()
        }
        cartItems.addAll(items?.toList() ?: emptyList())
        deals?.forEach {
            if (it.items.size > 1) {
                cartItems.add(it)
            }
        }
        view?.showSuggestedItems(cartItems)
        // Checkout is disabled only when an order exists and has no items. A null order leaves the
        // checkout state as it is.
        if (items != null) {
            if (items.isEmpty()) {
                view?.disableCheckout()
            }
        }
    }

    /**
     * Each cart the repository emits is drawn again in full. A stream error is reported as QT7004.
     */
    override fun onViewCreated() {
        disposables.add(
            cartInteractor.observeCart()
                .subscribeOn(Schedulers.io())
                .compose(observableSchedulers())
                .subscribe(
                    { cart -> this.renderCart(cart) },
                    { error -> view?.onRequestError(ErrorCode.QT7004, error) }
                )
        )
    }

    /**
     * Passes the item to removeCartItem. For each cart that call emits, it tracks CartItemChanged
     * and then redraws.
     */
    override fun onCartItemUpdated(cartItem: CartItem) {
        disposables.add(
            cartInteractor.removeCartItem(cartItem)
                .subscribeOn(Schedulers.io())
                .compose(observableSchedulers())
                .subscribe(
                    { cart ->
                        analytics.track(AnalyticsEvent.CartItemChanged(cartItem))
                        this.renderCart(cart)
                    },
                    { error -> view?.onRequestError(ErrorCode.QT7002, error) }
                )
        )
    }

    /**
     * Reads the cart directly from the repository. fetchCheckoutData, onPositionSelected and
     * removeAllItems use it to get the cart's current state.
     */
    override fun getCart() = cartInteractor.getCart()

    override fun onRefresh() {
        view?.refresh()
    }

    override fun onCheckout() {
        // The analytics event gets the cart as it stands when checkout is pressed.
        analytics.track(AnalyticsEvent.CartCheckout(cartInteractor.getCart()))
        view?.navigateToCheckout()
    }

    override fun onCreate() {
        super.onCreate()
        // The cart is drawn before the network work starts, so the screen shows stored data at
        // once.
        val cart = cartInteractor.getCart()
        renderCart(cart)
        fetchCheckoutData()
        showCartErrors(cartInteractor.getCartErrors() ?: emptyArray())
        // Both callbacks are empty, so the fetched user and any error are ignored here.
        if (loginInteractor.isLoggedIn()) {
            disposables.add(
                accountInteractor.fetchUser()
                    .compose(singleSchedulers())
                    .subscribe({ }, { })
            )
        }
        analytics.track(AnalyticsEvent.CartRestored(cart))
        // The menu and summary load only when the repository has no cart for this id.
        if (!cartInteractor.hasCart(cart.id)) {
            loadMenuForCart(cart.menuId, cart.id)
        }
    }

    /**
     * position is matched against an item id, not a list index. An id with no match returns
     * without doing anything.
     */
    override fun onPositionSelected(position: Int) {
        val itemDetail = checkoutItems.find { it.id == position } ?: return
        // Marks the first available variant of the first option as selected, changing the stored
        // item itself. If no variant is available, nothing is marked and the item is still added.
        itemDetail.options.firstOrNull()?.variantItems?.find { it.isAvailable }?.isSelected = true
        // After the add succeeds, the cart is read again and redrawn. A failure is reported as
        // QT7000.
        disposables.add(
            menuItemDetailInteractor.addToCart(itemDetail)
                .compose(observableSchedulers())
                .subscribe(
                    { renderCart(getCart()) },
                    { view?.onRequestError(ErrorCode.QT7000, it) }
                )
        )
    }

    override fun onBackPressed() {
        // Only tells the view to show loading; the presenter keeps no state for it.
        view?.showLoading()
    }

    override fun onPause() {
        view?.showProgress()
    }

    override fun onEditLocationClicked() {
        view?.showEditLocationDialog()
    }

    override fun onAddItemsClicked() {
        view?.navigateToMenu()
    }

    /** Empties the cart; the customer goes back to the menu to start over. */
    override fun removeAllItems() {
        // The clear uses the current cart's id. Only on success does the view go to the menu; a
        // failure is reported as QT7003 and the screen stays open.
        disposables.add(
            cartInteractor.clearCartItems(getCart().id)
                .compose(com.elterel.app.telritro.domain.completableSchedulers())
                .subscribe(
                    { view?.navigateToMenu() },
                    { view?.onRequestError(ErrorCode.QT7003, it) }
                )
        )
    }

    override fun onCloseClicked() {
        // Forwards the close to the view's outage display, which comes from the
        // KitchenOutagePresenter base.
        view?.clearOutage()
    }
}
