/*
 * Runs the check-out screen as the view of an injected CheckoutScreen presenter: onCreate reads
 * the pickup extra, wires the controls and attaches itself before calling presenter.onCreate, and
 * from then on the presenter drives the screen through the show and set methods. Totals and the
 * coupon discount are read from the app's cached cart, not from passed values. Payment-method
 * state is written to an activity-scoped SelectPaymentViewModel. The selector and new-card
 * callbacks send the user's choice back to the presenter along with the contact fields as they
 * read at that moment.
 */
package com.elterel.app.telritro.ui.order.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.confirmation.OrderConfirmation
import app.payment.PaymentDismissListener
import app.payment.PaymentFormActions
import app.payment.PaymentFormCallback
import app.payment.PaymentInfo
import app.telritro.com.telritro.R
import com.elterel.app.telritro.App
import com.elterel.app.telritro.databinding.CheckoutBinding
import com.elterel.app.telritro.databinding.CouponsAppliedBinding
import com.elterel.app.telritro.databinding.CouponsAvailableBinding
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutScreen
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutScreenExtended
import com.elterel.app.telritro.ui.ConstraintRadioGroup
import com.elterel.app.telritro.ui.order.BaseOrderActivity
import com.elterel.app.telritro.ui.order.NewOrderActivity
import com.elterel.app.telritro.ui.order.PickupInformation
import com.elterel.app.telritro.ui.order.cart.CartAdapter
import com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity
import com.elterel.app.telritro.ui.util.getAppComponent
import com.google.android.gms.wallet.PaymentData
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import payment.method.AchPayment
import payment.method.InStorePayment
import payment.method.PaymentMethod

/**
 * Check-out screen: the cart's items and totals, the pickup type, the customer's contact details
 * and the payment step (saved payment methods in [SelectPaymentDialogFragment], a new card in
 * [CheckoutAddPaymentFragment]). A submitted order opens [ConfirmActivity].
 */
class CheckoutActivity : BaseOrderActivity<CheckoutScreenExtended, CheckoutBinding>(),
    CheckoutScreenExtended,
    PaymentFormActions,
    PaymentDismissListener,
    PaymentFormCallback {

    /**
     * Filled in by getAppComponent(this).inject(this) in onCreate, so it must not be touched
     * before that call.
     */
    @Inject
    override lateinit var presenter: CheckoutScreen

    override val analyticsTrackingScreenName = "Checkout"

    /**
     * Returns the same name used for analytics, so both stay in step.
     */
    override fun getTag2(): String = analyticsTrackingScreenName

    /**
     * Activity-scoped, so its values survive configuration changes; showPaymentMethods,
     * showSelectedPayment and setGooglePayVisible write here, and onFieldChanged and isValid read
     * back from it.
     */
    private val paymentViewModel: SelectPaymentViewModel by viewModels()

    /**
     * Null when the intent carries no "Pickup_info" extra; it is still forwarded unchanged to the
     * confirmation screen.
     */
    private var pickupInfo: PickupInformation? = null

    private val itemsAdapter = CartAdapter(null, null, false, true)

    /**
     * The activity itself serves as the context the screen contract asks for.
     */
    override val context: Context
        get() = this

    override fun createBinding(inflater: LayoutInflater) = CheckoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, since every later line that reaches the presenter needs it
        // set.
        getAppComponent(this).inject(this)
        setActionBarHomeEnabled(true)

        // With no extra, both labels below are given null and show nothing.
        pickupInfo = intent?.extras?.getParcelable("Pickup_info")
        binding.cartDetailStoreName.text = pickupInfo?.location
        binding.cartDetailPickupTime.text = pickupInfo?.time
        binding.shoppingBagItems.layoutManager = LinearLayoutManager(this)
        binding.shoppingBagItems.adapter = itemsAdapter

        binding.checkoutEditLocation.setOnClickListener {
            // The new-order screen opens only from the warning's confirm callback; dismissing the
            // warning leaves checkout as it is.
            showLoseOrderWarning { _, _ -> startActivity(Intent(this, NewOrderActivity::class.java)) }
        }
        // Curbside maps to PickupType.onlot; any other selected id, including the in-store button,
        // maps to instore. showPickupType does the reverse mapping.
        binding.pickupOptions.pickupTypeGroup.setOnCheckedChangeListener(object : ConstraintRadioGroup.OnCheckedChangeListener {
            override fun onSelectionChanged(radioGroup: ConstraintRadioGroup, selectedViewId: Int) {
                presenter.setPickupType(
                    if (selectedViewId == R.id.curbside_pickup_btn) PickupType.onlot else PickupType.instore)
            }
        })
        binding.placeOrderBtn.setOnClickListener { placeOrder() }
        binding.googlePayBtn.root.setOnClickListener { presenter.requestGooglePay() }

        // The view is attached before presenter.onCreate so that anything the presenter shows
        // during creation reaches this screen.
        presenter.attachView(this)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /** The Google Pay sheet's answer (request code 100, as the Google Pay handlers ask for it). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying data is handled; a cancel or any other request code is
        // ignored. getFromIntent gives null when the intent holds no payment data, and then
        // nothing happens.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            PaymentData.getFromIntent(data)?.let { presenter.showGooglePay(contactDetails(), it) }
        }
    }

    /** The contact fields must all be filled in before the payment step starts. */
    private fun placeOrder() {
        // Pairs each input layout with its text so one pass can set or clear the errors and a
        // second pass can decide whether to submit.
        val fields = listOf(
            binding.firstNameLayout to binding.firstNameEt.text,
            binding.lastNameLayout to binding.lastNameEt.text,
            binding.emailLayout to binding.emailEt.text,
            binding.phoneNumberLayout to binding.phoneNumberEt.text)
        // Every blank field is marked, not only the first one, and a field that has since been
        // filled has its old error cleared. A whitespace-only entry counts as blank.
        fields.forEach { (layout, text) ->
            layout.error = if (text.isNullOrBlank()) getString(R.string.checkout_field_required) else null
        }
        // Example: if only the last name is blank, its layout shows the required message and
        // submitOrder is not called.
        if (fields.all { !it.second.isNullOrBlank() }) {
            presenter.submitOrder()
        }
    }

    /** The customer as the contact fields name them. */
    private fun contactDetails() = User(
        binding.firstNameEt.text?.toString(),
        binding.lastNameEt.text?.toString(),
        binding.emailEt.text?.toString(),
        binding.phoneNumberEt.text?.toString())

    override fun showUser(user: User) {
        binding.firstNameEt.setText(user.firstName)
        binding.lastNameEt.setText(user.lastName)
        binding.emailEt.setText(user.email)
        binding.phoneNumberEt.setText(user.phoneNumber)
    }

    override fun showCartItems(cartItems: List<CartItem>) {
        // The whole list is redrawn on each call; the totals are then refreshed from the cached
        // cart.
        itemsAdapter.setItems(cartItems)
        itemsAdapter.notifyDataSetChanged()
        showOrderTotal()
    }

    /** The totals of the cached cart, the one being checked out. */
    override fun showOrderTotal() {
        // The cart comes from the application's cartInteractor, so the totals match the cached
        // cart even when showCartItems received a different list.
        val cart = (application as App).cartInteractor.getCart()
        // Fixed US currency format, whatever the device locale: 12.5 shows as $12.50.
        val formatter = NumberFormat.getCurrencyInstance(Locale.US)
        binding.subtotalAmount.text = formatter.format(cart.subTotal)
        binding.taxAmount.text = formatter.format(cart.tax)
        binding.orderTotalAmount.text = formatter.format(cart.totalWithTax)
    }

    override fun showPickupType(pickupType: PickupType) {
        binding.pickupOptions.pickupTypeGroup.setChecked(
            if (pickupType == PickupType.onlot) R.id.curbside_pickup_btn else R.id.in_store_checked_btn)
    }

    override fun setPickupSwitchChecked(isDelivery: Boolean) {
        // A true value selects curbside (onlot) and false selects in-store, using the same mapping
        // as showPickupType.
        showPickupType(if (isDelivery) PickupType.onlot else PickupType.instore)
    }

    override fun setPayButtonEnabled(enabled: Boolean) {
        binding.placeOrderBtn.isEnabled = enabled
    }

    override fun showPaymentMethods(paymentMethods: List<PaymentMethod>) {
        paymentViewModel.paymentMethods.value = paymentMethods
        // Submitting stays disabled until at least one method exists.
        paymentViewModel.isSubmitEnabled.value = paymentMethods.isNotEmpty()
        // Enrolment is offered only while no AchPayment is among the methods.
        paymentViewModel.isBimEnrollVisible.value = paymentMethods.none { it is AchPayment }
    }

    override fun showSelectedPayment(paymentMethod: PaymentMethod) {
        // A method that is not in the list gives indexOf -1, which is raised to 0, so the first
        // row is selected instead.
        paymentViewModel.selectedPaymentMethodIndex.intValue =
            paymentViewModel.paymentMethods.value.indexOf(paymentMethod).coerceAtLeast(0)
    }

    override fun showPaymentSelector() {
        SelectPaymentDialogFragment().show(supportFragmentManager, "select_payment_dialog_fragment")
    }

    override fun showAddCardScreen() {
        CheckoutAddPaymentFragment().show(supportFragmentManager, "checkout_add_payment_fragment")
    }

    override fun showOrderConfirmation(orderConfirmation: OrderConfirmation) {
        // Passes the pickup details forward under the same key this screen read them from,
        // together with the confirmation.
        val intent = Intent(this, ConfirmActivity::class.java)
        intent.putExtras(Bundle().apply {
            putParcelable("Pickup_info", pickupInfo)
            putParcelable("Order_confirmation", orderConfirmation)
        })
        startActivity(intent)
        // Finishing removes checkout from the back stack, so Back from the confirmation does not
        // return to a submitted order.
        finish()
    }

    override fun showEmptyCart() {
        // Uses the same switch as setPayButtonEnabled, so the place-order button stays disabled
        // until something enables it again.
        setPayButtonEnabled(false)
    }

    override fun hideSpinner() {
        // Re-enables the place-order button whatever state it was in before.
        binding.placeOrderBtn.isEnabled = true
    }

    override fun setGooglePayVisible(visible: Boolean) {
        binding.googlePayBtn.root.visibility = if (visible) View.VISIBLE else View.GONE
        // Stored in the view model as well as on the button, so the payment selector state matches
        // the button's visibility.
        paymentViewModel.isGooglePayVisible.value = visible
    }

    /** The applied coupons with their discount, or a link to select coupons; either opens the coupon screen. */
    override fun showCoupons(coupons: List<Coupon>) {
        // Clears first, so repeated calls replace the row instead of stacking rows.
        binding.couponLayoutContainer.removeAllViews()
        val applied = coupons.filter { it.status == CouponStatus.applied }
        val row = if (applied.isEmpty()) {
            CouponsAvailableBinding.inflate(layoutInflater, binding.couponLayoutContainer, true).root
        } else {
            val discount = NumberFormat.getCurrencyInstance(Locale.US).format((application as App).cartInteractor.getCart().discount)
            CouponsAppliedBinding.inflate(layoutInflater, binding.couponLayoutContainer, true).apply {
                // Example: two applied coupons "A" and "B" with a discount of 3 give "A", "B" and
                // "<discount_total> -$3.00" on three lines.
                couponListText.text = (applied.map { it.title } + "${getString(R.string.discount_total)} -$discount").joinToString("\n")
            }.root
        }
        // Both row variants open the same coupon selection screen.
        row.setOnClickListener { startActivity(Intent(this, SelectCouponActivity::class.java)) }
    }

    /**
     * Removes any coupon row, leaving neither the link nor the list.
     */
    override fun showCouponsEmpty() = binding.couponLayoutContainer.removeAllViews()

    // Payment selector (PaymentFormActions, PaymentDismissListener)

    /** The bank's page, opened from the selector's "Add checking account", has closed: pay with the enrolled account. */
    override fun onSubmit() = presenter.payWithCheckingAccount(contactDetails())

    /** "Add a new card" in the selector. */
    override fun onClearForm() {
        // The presenter's form is cleared before the new-card sheet opens, so the sheet starts
        // empty.
        presenter.clearPaymentForm()
        showAddCardScreen()
    }

    /** "Pay" in the selector, with the selected row. */
    override fun onFieldChanged(field: Int, hasValue: Boolean) {
        // The tapped index is stored even when it is outside the list; only an index that matches
        // a method is sent to the presenter.
        paymentViewModel.selectedPaymentMethodIndex.intValue = field
        val selected = paymentViewModel.paymentMethods.value.getOrNull(field) ?: return
        presenter.showPaymentMethod(contactDetails(), selected, false)
    }

    /** The selector was left through Google Pay: payment continues with the Google Pay sheet. */
    override fun onDismiss() {
        presenter.requestGooglePay()
    }

    // New card (PaymentFormCallback)

    override fun onPaymentInfoUpdated(paymentInfo: PaymentInfo?, isValid: Boolean) {
        // A null update carries nothing to validate and is dropped, which leaves the presenter's
        // last card info in place.
        paymentInfo ?: return
        presenter.showPaymentInfo(contactDetails(), paymentInfo, isValid)
    }

    /**
     * Checks the method list as it stands: an empty list, or one holding only InStorePayment
     * entries, gives false.
     */
    override fun isValid(): Boolean = paymentViewModel.paymentMethods.value.any { it !is InStorePayment }

    // Parts of the screen contract this layout has no view for.

    override fun showPickupOptions() = Unit
    override fun clearPaymentForm() = Unit
    override fun showCvvError() = Unit
    override fun showNameError() = Unit
    override fun showZipError() = Unit
    override fun showAddressForm() = Unit
    override fun showCardDetails(cardNumber: String, expirationDate: String, cvv: String) = Unit
    override fun showReviewScreen() = Unit
    override fun showPromoField() = Unit
    override fun setLoyaltyVisible(enabled: Boolean) = Unit
    override fun showLoyaltyCard() = Unit
    override fun setGiftCardVisible(enabled: Boolean) = Unit
    override fun showRemainingTotal() = Unit
    override fun showDeliveryOption() = Unit
    override fun showTip() = Unit
    override fun showTaxLoading() = Unit
}
