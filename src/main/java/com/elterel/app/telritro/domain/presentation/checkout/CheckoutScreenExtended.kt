/*
 * Declares the view side of the payment checkout screen, extending KitchenOutageView with the
 * calls the presenter makes to render it. It covers pickup options and type, the cart items, card
 * entry with per-field errors for cvv, name and zip, saved payment methods and the selected one,
 * coupons and the promo field, loyalty and gift card visibility, totals, tip and tax loading, and
 * the order confirmation. It also exposes the view's Android Context.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import android.content.Context
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.order.KitchenOutageView
import app.order.confirmation.OrderConfirmation
import payment.method.PaymentMethod

@Suppress("TooManyFunctions")
interface CheckoutScreenExtended : KitchenOutageView {
    fun showPickupOptions()
    fun showPaymentSelector()
    fun setPayButtonEnabled(enabled: Boolean)
    fun setPickupSwitchChecked(isDelivery: Boolean)
    fun showCartItems(cartItems: List<CartItem>)
    fun clearPaymentForm()
    fun showSelectedPayment(paymentMethod: PaymentMethod)
    fun showPickupType(pickupType: PickupType)
    fun showCvvError()
    fun showNameError()
    fun showZipError()
    fun showAddressForm()
    fun showAddCardScreen()
    fun showCardDetails(cardNumber: String, expirationDate: String, cvv: String)
    fun showReviewScreen()
    fun showPaymentMethods(paymentMethods: List<PaymentMethod>)
    fun showUser(user: User)
    fun showCoupons(coupons: List<Coupon>)
    fun showPromoField()
    fun showOrderConfirmation(orderConfirmation: OrderConfirmation)
    fun setLoyaltyVisible(enabled: Boolean)
    fun showLoyaltyCard()
    fun setGiftCardVisible(enabled: Boolean)
    fun showRemainingTotal()
    fun showEmptyCart()
    fun showDeliveryOption()
    fun showTip()
    fun showTaxLoading()
    fun showOrderTotal()
    fun showCouponsEmpty()
    fun hideSpinner()
    fun setGooglePayVisible(visible: Boolean)
    val context: Context
}
