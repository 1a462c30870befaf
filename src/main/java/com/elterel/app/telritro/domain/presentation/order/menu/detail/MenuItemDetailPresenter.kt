/*
 * Drives the screen for one menu item: it loads the item, shows its options, prices and quantity,
 * checks option rules, and sends the item to the cart. Item data arrives through
 * updateLineItemInCart or showQuantity and always ends in handleGetItemSuccess or handleError. The
 * option dialog works on deep copies from applyOption, and showItemOptions writes the edited group
 * back into the shared MenuDetailState. Account state is fetched again on each onResume, and the
 * Google Pay handler made at construction must be initialized in onCreate before removeItem
 * queries it.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.detail

import android.content.Context
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.cart.Cart
import com.elterel.app.telritro.domain.cart.CartRepository
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.menu.detail.Availability
import com.elterel.app.telritro.domain.menu.detail.ItemDetailControlsProvider
import com.elterel.app.telritro.domain.menu.detail.ItemDetailService
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.payment.PaymentSubmitter
import com.elterel.app.telritro.domain.singleLoading
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import app.errors.ErrorCode
import app.errors.ErrorCodeException
import helpers.VariantCopier
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.elterel.app.telritro.domain.cart.OrderCart
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import location.KitchenOutageStore
import models.ItemDetailViewModel
import app.menu.rules.MessageKind
import order.menu.presenter.CartPresenterBase
import rules.RuleLimit
import rules.RulesService
import settings.GlobalSettings

/**
 * Only the first five dependencies are kept as fields; the cart, outage and settings objects go to
 * CartPresenterBase, and the payment facade is used once to build googlePayInteractor.
 */
class MenuItemDetailPresenter @Inject constructor(
    private val menuItemDetailInteractor: ItemDetailService,
    private val accountInteractor: AccountManager,
    private val loginInteractor: LoginStatusChecker,
    private val rulesService: RulesService,
    private val outOfStockOptionBuilder: ItemDetailControlsProvider,
    cartInteractor: CartRepository,
    kitchenOutageInteractor: KitchenOutageStore,
    globalSettings: GlobalSettings,
    paymentProviderFacade: PaymentSubmitter
) : CartPresenterBase<MenuDetailView>(cartInteractor, kitchenOutageInteractor, globalSettings),
    MenuDetailPresenter {

    /**
     * Built once, from whatever payment provider the cart holds when the presenter is constructed;
     * a provider changed later is not picked up.
     */
    private val googlePayInteractor = paymentProviderFacade.createGooglePayHandler(
        cartInteractor.getCart().paymentProvider
    )

    /**
     * Every subscription is added to disposables, so a pending load is dropped along with the
     * presenter's other work.
     */
    override fun updateLineItemInCart(lineItemId: Int, cartId: Int?, storeId: Int) {
        view?.showProgress2()

        val subscription = menuItemDetailInteractor
            .loadLineItem(lineItemId, cartId, storeId)
            .compose(observableSchedulers())
            .subscribe(::handleGetItemSuccess, ::handleError)

        disposables.add(subscription)
    }

    /**
     * Fills every view field first, then applies the availability controls and always ends with
     * showEmptyState. An EntireItemUnavailable control wins and skips the tag step; otherwise tags
     * are shown only if some control has a non-blank name, e.g. names [null, "", "Spicy"] give
     * showTags(["Spicy"]).
     */
    private fun handleGetItemSuccess(itemDetail: ItemDetailViewModel) {
        view?.showCustomization(itemDetail)
        analytics.track(AnalyticsEvent.FoodItemSelected(itemDetail))
        view?.apply {
            showMessage(itemDetail.name)
            showTitle(itemDetail.imageUrl)
            showSubtitle(itemDetail.longDescription)
            showOptionList(itemDetail.options)
            showCalories(itemDetail.calories)
            setQuantity(itemDetail.quantity)
            showPriceLabels(itemDetail.itemPrice, itemDetail.basePrice)
        }

        val controls = outOfStockOptionBuilder.provideControls(itemDetail)

        if (controls.any { it.availability == Availability.EntireItemUnavailable }) {
            view?.hideDialog()
        } else {
            if (controls.any { it.availability == Availability.RequiresUserAction }) {
                view?.clearOptions()
            }

            controls.mapNotNull { it.name }
                .filterNot { it.isBlank() }.apply {
                    if (any()) view?.showTags(this)
                }
        }

        view?.showEmptyState()
    }

    /**
     * Single-based counterpart of updateLineItemInCart that shares the same success and error
     * handlers.
     */
    override fun showQuantity(quantity: Int) {
        view?.showProgress2()

        val subscription = menuItemDetailInteractor
            .loadItem(quantity)
            .compose(singleSchedulers())
            .subscribe(::handleGetItemSuccess, ::handleError)

        disposables.add(subscription)
    }

    override fun hideLoading() {
        view?.hideContent()
    }

    override fun showItemOptions(
        data: MenuDetailState,
        optionItem: BaseMenuOption
    ) {

        // The dialog edited a copy: it takes its group's place in the item, which the cart line,
        // the price and the add button are read from.
        data.itemDetail.updateOptions(data.itemDetail.options.mapIndexed { i, it -> if (i == data.selectedPosition) optionItem else it })
        // Only extra options are re-bound through the service and redraw the whole list.
        // Item-detail options update just their row, and both of these recheck the add button. Any
        // other option type only updates its row.
        if (optionItem is ExtraMenuOption) {
            menuItemDetailInteractor.bind(data.itemDetail, optionItem)
            view?.showOptionList(data.itemDetail.options)
            updateAddButton(data.itemDetail)
        } else if (optionItem is MenuItemDetail) {
            view?.updateOption(optionItem, data.selectedPosition)
            updateAddButton(data.itemDetail)
        } else {
            view?.updateOption(optionItem, data.selectedPosition)
        }

        // Runs for every option type, because any replaced group can change the price and the
        // calories.
        showPriceLabels(data.itemDetail.itemPrice, data.itemDetail.basePrice)
        view?.showCalories(data.itemDetail.calories)
    }

    /**
     * For example, with min 1, max 10 and quantity 1, setVisible(true) and setLoading(false).
     */
    private fun updateQuantity(menuData: MenuDetailState) {
        view?.apply {
            setQuantity(menuData.itemDetail.quantity)
            setVisible(menuData.itemDetail.quantity < menuData.maxQuantity)
            setLoading(menuData.itemDetail.quantity > menuData.minQuantity)
        }
    }

    /**
     * The check fails only when the selected variant is out of stock, or when the first REQUIRED
     * option has exactly one selected variant item that is unavailable. Having no REQUIRED option,
     * or zero or several selections, counts as available, because singleOrNull gives null.
     */
    private fun updateAddButton(itemDetail: ItemDetailViewModel) {
        val card = itemDetail.selectedVariant.inStock
        val selectedOption = itemDetail.options
            .firstOrNull { it.controlType == MenuControlType.REQUIRED }
            ?.selectedVariantItems
            ?.singleOrNull()

        val mobileAppOnly = selectedOption?.isAvailable ?: true

        if (card && mobileAppOnly) {
            view?.hideBanner()
        } else {
            view?.clearOptions()
        }
    }

    /**
     * A negative itemPrice means there is no separate item price, so the note falls back to
     * basePrice. For example, item 4.5 and base 6 give setOptionState("$6.00", true) and
     * showNote("$4.50"). Item -1 and base 6 give a false flag and "$6.00".
     */
    private fun showPriceLabels(itemPrice: Float, basePrice: Float) {
        val prices = itemPrice >= 0 && itemPrice < basePrice
        val price = itemPrice.takeIf { it >= 0 } ?: basePrice

        view?.apply {
            val format = NumberFormat.getCurrencyInstance(Locale.US)
            setOptionState(format.format(basePrice), prices)
            showNote(format.format(price))
        }
    }

    /**
     * observeOn(io) comes before doOnNext, so analytics tracking runs on the io scheduler and not
     * on the emitting thread.
     */
    override fun selectOption(itemDetail: ItemDetailViewModel, position : Int) {
        val subscription = menuItemDetailInteractor
            .updateCartItem(itemDetail, position)
            .observeOn(Schedulers.io())
            .doOnNext { analytics.track(AnalyticsEvent.FoodItemCustomized(itemDetail)) }
            .compose(observableSchedulers())
            .subscribe(::handleAddToBagSuccess, ::handleAddToBagError)


        disposables.add(subscription)
    }

    /**
     * reset is called before the error so the screen leaves its pending add state either way.
     */
    private fun handleAddToBagError(error: Throwable) {
        view?.apply {
            reset()
            onRequestError(ErrorCode.QT7000, error)
        }
    }

    /**
     * Changes the shared state in place, with no bounds check here; updateQuantity then refreshes
     * the controls that depend on min and max.
     */
    override fun showItemDetail(data: MenuDetailState) {
        data.itemDetail.quantity--
        updateQuantity(data)
    }

    override fun showItem(data: MenuDetailState) {
        data.itemDetail.quantity++
        updateQuantity(data)
    }

    /**
     * Only the first ERROR result is looked at. An error whose limit is neither Max nor Min falls
     * through to the warning check. Warnings count only when they have non-empty text, and only
     * the first one is shown; its positive action continues as the no-rule path does.
     */
    override fun openOptionDialog(context: Context, itemDetail: ItemDetailViewModel) {
        val options = rulesService.checkRules(itemDetail)
        val ruleViolation = options.filter { it.message.kind == MessageKind.ERROR }
        val ruleWarning = options.filter {
            it.message.kind == MessageKind.WARNING && it.message.text.isNotEmpty()
        }

        if (ruleViolation.isNotEmpty() && ruleViolation.first().limit == RuleLimit.Max) {
            view?.confirmAction(
                R.string.max_violation_rule_default_title,
                R.string.max_rule_violation_default_text
            ) {
                view?.reset()
            }
        } else if (ruleViolation.isNotEmpty() && ruleViolation.first().limit == RuleLimit.Min) {
            view?.confirmAction(
                R.string.min_violation_rule_default_title,
                R.string.min_rule_violation_default_text
            ) {
                view?.reset()
            }
        } else if (ruleWarning.isNotEmpty()) {
            view?.showDialog(
                R.string.warning_dialog_title,
                ruleWarning.first().message.text,
                { view?.showError() },
                { view?.reset() }
            )
        } else {
            view?.showError()
        }
    }


    /**
     * The position is stored before the dialog opens, because showItemOptions later writes the
     * edited copy back at data.selectedPosition. Deep copies keep the dialog's edits away from the
     * live item until then.
     */
    override fun applyOption(
        data: MenuDetailState,
        item: BaseMenuOption,
        position: Int
    ) {
        data.selectedPosition = position
        view?.bindOption(
            VariantCopier.deepCopy(item),
            data.selectedPosition,
            VariantCopier.deepCopy(data.itemDetail)
        )
    }

    /**
     * isLoggedIn is called when getUserState is invoked, not when the Single is subscribed. A
     * failed verification lookup is wrapped with QT3006, so onResume's handler reports that code
     * together with the original cause.
     */
    private fun getUserState(): Single<AccountState> = Single.just(loginInteractor.isLoggedIn())
        .flatMap { loggedIn ->
            if (loggedIn) {
                accountInteractor
                    .isAccountVerified()
                    .map { if (it) AccountState.VERIFIED else AccountState.UNVERIFIED }
                    .onErrorResumeNext { error: Throwable ->
                        Single.error<AccountState>(ErrorCodeException(ErrorCode.QT3006, error))
                    }
            } else {
                Single.just(AccountState.GUEST)
            }
        }

    /**
     * Shared by both item loads; a failed load still ends the loading state with showEmptyState.
     */
    private fun handleError(error: Throwable) {
        view?.showEmptyState()
        view?.clearOptions()
        view?.onRequestError(ErrorCode.QT6001, error)
    }

    /**
     * Same pipeline as selectOption, except that it adds to the cart and tracks FoodItemAdded.
     */
    override fun addOption(itemDetail: ItemDetailViewModel) {
        val subscription = menuItemDetailInteractor
            .addToCart(itemDetail)
            .observeOn(Schedulers.io())
            .doOnNext { analytics.track(AnalyticsEvent.FoodItemAdded(itemDetail)) }
            .compose(observableSchedulers())
            .subscribe(::handleAddToBagSuccess, ::handleAddToBagError)

        disposables.add(subscription)
    }

    private fun handleAddToBagSuccess(cart: OrderCart) {
        view?.showCart2(cart)
    }

    /**
     * If no view is attached yet, the Google Pay handler is left uninitialized.
     */
    override fun onCreate() {
        super.onCreate()
        view?.let { view ->
            googlePayInteractor.initialize(view.getContext())
            view.hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()

        // Errors carrying an ErrorCodeException are reported with their own code and cause; any
        // other error is reported as QT3016.
        val subscription = getUserState()
            .compose(singleSchedulers())
            .compose(singleLoading(view))
            .subscribe(
                { view?.apply { setAccountState(it); hideBanner() } },
                { error ->
                    (error as? ErrorCodeException)?.let { view?.onRequestError(it.errorCode, it.cause) }
                        ?: view?.onRequestError(ErrorCode.QT3016, error)
                }
            )

        disposables.add(subscription)
    }

    override fun removeItem(data: MenuDetailState) {
        // Guests get showEmptyState(true) right away, without a Google Pay query.
        if (data.userState == AccountState.GUEST) {
            view?.showEmptyState(true)
        } else {
            val subscription = googlePayInteractor.isGooglePayAvailable()
                .compose(singleSchedulers())
                .compose(singleLoading<Boolean>(view))
                .subscribe(
                    { available ->
                        view?.apply {
                            // Verified users always get showEmptyRules. Unverified users get it
                            // only when Google Pay is available, and get showRetry otherwise.
                            if (data.userState == AccountState.VERIFIED) {
                                showEmptyRules()
                            } else {
                                if (available) {
                                    showEmptyRules()
                                } else {
                                    showRetry()
                                }
                            }
                        }
                    },
                    { error ->
                        (error as? ErrorCodeException)?.let { view?.onRequestError(it.errorCode, it.cause) }
                            ?: view?.onRequestError(ErrorCode.QT3016, error)
                    }
                )

            disposables.add(subscription)
        }
    }
}
