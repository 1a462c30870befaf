/*
 * Shows one menu item's details and option list, and passes user taps to an injected presenter.
 * The presenter answers through the view callbacks here, which fill in text, image, prices and
 * quantity and set button states. Every action hands the presenter the shared mutable `data`, so
 * what it receives is whatever `showCustomization` and `setAccountState` last stored. The
 * add-to-bag flow runs from `showEmptyRules` through a presenter call to `showCart2`, which
 * animates the button and then opens OrderMenuActivity. An account dialog launched with request
 * code 106 restarts that flow when it succeeds.
 */
package com.elterel.app.telritro.ui.order.menu.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import app.menu.rules.ItemDetail
import com.bumptech.glide.Glide
import com.elterel.app.telritro.App
import com.elterel.app.telritro.databinding.MenuItemDetailBinding
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.order.menu.detail.AccountState
import com.elterel.app.telritro.domain.presentation.order.menu.detail.BaseMenuOption
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailPresenter
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailState
import com.elterel.app.telritro.domain.presentation.order.menu.detail.MenuDetailView
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.order.menu.BaseMenuItemActivity
import com.elterel.app.telritro.ui.order.menu.OrderMenuActivity
import com.elterel.app.telritro.ui.util.CreateAccountListener
import com.elterel.app.telritro.ui.util.CreateAccountNotificationFragment
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.StringUtils
import com.elterel.app.telritro.ui.util.applyStatusBarPadding
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.getStatusBarHeight
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import order.menu.presenter.CartPresenter
import app.order.variant.OptionVariantDialog
import javax.inject.Inject

/**
 * Open so subclasses can swap the confirmation plural and the button label through the two
 * protected resource properties.
 */
open class MenuItemDetailActivity : BaseMenuItemActivity<MenuDetailView, MenuItemDetailBinding>(), MenuDetailView,
    MenuItemDetailListener, OptionVariantDialog.OptionSelectListener, CreateAccountListener {
    /**
     * Assigned in setupVariantList during onCreate; being lateinit, any use before that assignment
     * throws.
     */
    private lateinit var mAdapter: MenuItemDetailAdapter

    /**
     * Filled by `getAppComponent().inject(this)`, which must run before `attachView` in onCreate.
     */
    @Inject
    override lateinit var presenter: MenuDetailPresenter
    override val analyticsTrackingScreenName = "Item Detail"
    /**
     * Plural resource that setQuantity uses to build the shared bag pin text.
     */
    protected open val confirmationTextResource: Int = R.plurals.add_to_bag_confirmation
    /**
     * Label that hideBanner shows for every account state except GUEST.
     */
    protected open val addToBagBtnTextResource: Int = R.string.add_to_bag

    /**
     * Holds the item detail and account state that are passed with each presenter action.
     */
    val data = MenuDetailState()
    /**
     * Keeps the dialog's companion object, whose `create` builds a new variant dialog on each
     * bindOption call.
     */
    private var optionItemSelectionDialog = OptionVariantDialog.Companion

    /**
     * Injection comes first, then attaching the view, so the presenter has a target when its
     * onCreate starts sending callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        presenter.attachView(this)
        presenter.onCreate()
        setupVariantList()
        // Uses the category title extra as the action bar title, or an empty title if the extra is
        // absent.
        showMessage(intent.extras?.getString("Menu_Category_Title") ?: "")
        setActionBarHomeEnabled(true)
        binding.menuItemDetailCoordinatorLayout.applyStatusBarPadding(this)
        binding.addBtn.setOnClickListener { presenter.showItem(data) }
        binding.subtractBtn.setOnClickListener { presenter.showItemDetail(data) }
        binding.addToBagBtn.setOnClickListener { requestAddToBag() }
    }

    /**
     * The add-to-bag button sends the current state to `presenter.removeItem`.
     */
    private fun requestAddToBag() = presenter.removeItem(data)

    /**
     * A vertical list with divider lines; the adapter receives this activity as its
     * MenuItemDetailListener, so row events reach onItemQuantityChanged.
     */
    private fun setupVariantList() {
        val variantList = binding.variantList
        mAdapter = MenuItemDetailAdapter(this)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        variantList.adapter = mAdapter
        variantList.layoutManager = manager
        variantList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun getContext(): Context = this
    /**
     * Whatever `isEmpty` is, this opens LoginActivity with `prevent_redirect` set to true.
     */
    override fun showEmptyState(isEmpty: Boolean) = Bundle().apply {
        putBoolean("prevent_redirect", true)
    }.let { bundle -> startActivity(Intent(this, LoginActivity::class.java).putExtras(bundle)) }

    /**
     * Stores the detail that showError and showEmptyRules later pass back to the presenter.
     */
    override fun showCustomization(itemDetail: ItemDetail) {
        data.itemDetail = itemDetail
    }

    /**
     * Single-button dialog; only its OK button runs `okAction`.
     */
    override fun confirmAction(
        titleResId: Int,
        messageResId: Int,
        okAction: () -> Unit
    ) {
        DialogUtils.showMessageDialog(
            this,
            getString(titleResId),
            getString(messageResId),
            getString(R.string.ok)
        ) { _, _ ->
            okAction.invoke()
        }
    }

    /**
     * Joins the names with the localized conjunction and puts the result into one
     * unavailable-items message with no title.
     */
    override fun showTags(names: List<String>) {
        val conjunction = getString(R.string.item_option_item_unavailable_word_list_conjunction)
        val itemNames = StringUtils.joinWithConjunction(names, conjunction)
        DialogUtils.showMessageDialog(
            this,
            "",
            getString(R.string.item_option_item_unavailable_dialog_box, itemNames)
        )
    }

    /**
     * Opens a variant dialog that uses this activity both as context and as the selection
     * listener, so picks come back through onOptionSelected.
     */
    override fun bindOption(item: BaseMenuOption, optionIndex: Int, itemDetail: ItemDetail) {
        optionItemSelectionDialog.create(
            this,
            item,
            this,
            itemDetail,
            getStatusBarHeight(resources)
        ).show()
    }

    /**
     * The boolean is true only for UNVERIFIED accounts; this activity is the fragment's listener,
     * so confirming reaches onConfirm.
     */
    override fun showRetry() = CreateAccountNotificationFragment(data.userState == AccountState.UNVERIFIED, this)
        .show(supportFragmentManager, "create_account_bottom_notification_fragment")

    /**
     * The close action calls `presenter.hideLoading`; in every case the result comes from the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> presenter.hideLoading()
            else -> { /* Do nothing */ }
        }.let { super.onOptionsItemSelected(item) }
    }

    /**
     * Guests see the create-account-or-login label and everyone else sees the add-to-bag label;
     * the button is re-enabled after hideDialog or clearOptions disabled it.
     */
    override fun hideBanner() {
        binding.addToBagBtn.text = getString(
            if (data.userState == AccountState.GUEST)
                R.string.create_account_or_login
            else
                addToBagBtnTextResource
        )
        binding.addToBagBtn.isEnabled = true
    }

    override fun setAccountState(userState: AccountState) {
        data.userState = userState
    }

    override fun onOptionSelected(optionItem: BaseMenuOption) {
        presenter.showItemOptions(data, optionItem)
    }

    override fun onItemQuantityChanged(item: BaseMenuOption, newQuantity: Int) {
        presenter.applyOption(data, item, newQuantity)
    }

    /**
     * Does nothing when there are no extras; a missing `menu_food_item_id` reads as 0 through
     * Bundle.getInt.
     */
    override fun hideKeyboard() {
        intent.extras?.apply {
            val menuItemId = getInt("menu_food_item_id")
            presenter.showQuantity(menuItemId)
        }
    }

    /**
     * Request code 106 matches the one that onConfirm uses to start CreateAccountDialogActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resume adding to the bag once the account dialog finished successfully
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            showEmptyRules()
        }
    }

    /**
     * Two-button dialog: continue runs `okAction` and cancel runs `cancelAction`.
     */
    override fun showDialog(
        titleResId: Int,
        message: String,
        okAction: () -> Unit,
        cancelAction: () -> Unit
    ) {
        DialogUtils.showCancelableMessageDialog(
            this,
            getString(titleResId),
            message,
            getString(R.string.warning_continue_text),
            { _, _ ->
                okAction.invoke()
            },
            getString(R.string.warning_cancel_text),
            { _, _ ->
                cancelAction.invoke()
            }
        )
    }

    /**
     * Marks the item unavailable by disabling the button under its own label; hideBanner is what
     * re-enables it.
     */
    override fun hideDialog() {
        binding.addToBagBtn.text = getString(R.string.item_unavailable_button)
        binding.addToBagBtn.isEnabled = false
        DialogUtils.showMessageDialog(
            this,
            "",
            getString(R.string.item_unavailable_dialog_box)
        )
    }

    override fun showError() {
        presenter.addOption(data.itemDetail)
    }

    /**
     * Once the button's morph callback runs, the bag animates off screen and the presenter gets
     * the stored item detail.
     */
    override fun showEmptyRules() {
        binding.addToBagBtn.morphToSpinner {
            animateBagOffscreen()
            presenter.openOptionDialog(this, data.itemDetail)
        }
    }

    /**
     * Updates the floating cart first, then after the button's completion animation waits 500 ms
     * on the main looper before moving its label to the bag pin.
     */
    override fun showCart2(cart: OrderCart) {
        showCart(cart)
        binding.addToBagBtn.showComplete {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.addToBagBtn.animateToBagPin(binding.floatingCartLayout.bagPinText)
                reverseBagAnimation()
                // The feedback end callback opens OrderMenuActivity with an empty Bundle, under
                // the existing current-activity check.
                showAddToBagFeedback(shouldShowBagPin = true, animationEndCallback = {
                    // Only navigate while this screen is still the current activity
                    if (App.instance.appLifecycleCallbacks.currentActivity is MenuItemDetailActivity) {
                        startActivity(Intent(this, OrderMenuActivity::class.java).putExtras(Bundle()))
                    }
                })
            },
                500L)
        }
    }

    override fun showSubtitle(longDescription: String) {
        binding.menuItemLongDescription.text = longDescription
    }

    /**
     * Despite the method name, the argument is an image URL; `Glide.with(this)` binds the request
     * to this activity's lifecycle.
     */
    override fun showTitle(imageUrl: String) {
        // Load the image as a bitmap into the image view
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(binding.menuItemImageView)
    }

    override fun showMessage(name: String) = setActionBarTitle(name)

    override fun showNote(salePrice: String) {
        binding.menuItemSalePrice.text = salePrice
    }

    /**
     * Null hides the view; a value such as 250 fills both the visible text and the accessibility
     * description with "250".
     */
    override fun showCalories(calories: Int?) = calories?.let {
        binding.menuItemCalories.text = getString(R.string.item_calories_per_serving, it.toString())
        binding.menuItemCalories.contentDescription = getString(R.string.item_calories_per_serving_content_description, it.toString())
        show(binding.menuItemCalories)
    } ?: run { hide(binding.menuItemCalories) }

    /**
     * For a quantity of 2, the plural form for 2 is formatted with 2; the result goes into the
     * class-level `bagPinText`, which all instances share.
     */
    override fun setQuantity(itemQuantity: Int) {
        binding.quantity.setText(itemQuantity.toString())
        val quantityString = resources.getQuantityString(
            confirmationTextResource,
            itemQuantity,
            itemQuantity
        )
        BaseMenuItemActivity.bagPinText = quantityString
    }

    /**
     * `smsOnly` is set to true, and request code 106 is the one onActivityResult checks.
     */
    override fun onConfirm() {
        val extras = Bundle()
        startActivityForResult(
            Intent(this, CreateAccountDialogActivity::class.java).putExtras(
                extras.also { it.putBoolean("smsOnly", true) }
            ), 106
        )
    }

    /**
     * Enables or disables the button wired to `presenter.showItem`.
     */
    override fun setVisible(visible: Boolean) {
        binding.addBtn.isEnabled = visible
    }

    override fun hideContent() {
        onOutageCleared()
    }

    /**
     * Passing true enables the button wired to `presenter.showItemDetail`.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.subtractBtn.isEnabled = isLoading
    }

    /**
     * A false value leaves the base price view as it was, so one already shown stays visible.
     */
    override fun setOptionState(basePrice: String, isVisible: Boolean) {
        if (isVisible) {
            binding.menuItemBasePrice.text = getString(R.string.base_price_text, basePrice)
            show(binding.menuItemBasePrice)
        }
    }

    /**
     * Replaces the whole option list in the adapter.
     */
    override fun showOptionList(optionItems: List<BaseMenuOption>) {
        mAdapter.setItems(optionItems)
    }

    /**
     * Only disables the add-to-bag button; the label stays the same until hideBanner or hideDialog
     * sets it.
     */
    override fun clearOptions() {
        binding.addToBagBtn.isEnabled = false
    }

    /**
     * Refreshes one row and scrolls it into view, so a changed option is visible right away.
     */
    override fun updateOption(optionItem: BaseMenuOption, index: Int) {
        mAdapter.updateItem(optionItem, index)
        binding.variantList.scrollToPosition(index)
    }

    override fun createBinding(inflater: LayoutInflater): MenuItemDetailBinding = MenuItemDetailBinding.inflate(layoutInflater)
    override fun getMenuResource(): Int = R.menu.base_menu

    /**
     * Exposes the same injected presenter under the CartPresenter type.
     */
    override val presenter2: CartPresenter<MenuDetailView> get() = presenter

    override fun showContent() {
        show(binding.variantList)
    }

    override fun showBanner() {
        showBagPin()
    }

    /**
     * Returns the button to its normal state and reverses the bag animation that showEmptyRules
     * started.
     */
    override fun reset() {
        binding.addToBagBtn.reset()
        reverseBagAnimation()
    }
}
