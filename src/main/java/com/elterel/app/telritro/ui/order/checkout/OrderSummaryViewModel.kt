/*
 * Holds the state shown on the order summary screen. updateFromCart copies totals and items from
 * an OrderCart, updateCoupons keeps only the coupons worth showing, and setConfirmation fills in
 * the confirmation details. Most fields are LiveData, while the favorite flag is Compose state.
 * markAsFavorite relies on the delegate passed to setDelegate to clear the cart.
 */
package com.elterel.app.telritro.ui.order.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.order.confirmation.OrderConfirmation
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.presentation.checkout.CheckoutPresenterContract

class OrderSummaryViewModel : ViewModel() {

    /**
     * Compose state rather than LiveData, so composables reading it recompose when markAsFavorite
     * sets it.
     */
    val isFavoriteOrder: MutableState<Boolean> = mutableStateOf(false)
    val isQTPay = MutableLiveData<Boolean>(false)
    val discount = MutableLiveData(0.0)
    val coupons = MutableLiveData<List<Coupon>>(listOf())
    val orderItems = MutableLiveData<List<CartItem>>(listOf())
    val subTotal = MutableLiveData(0.0)
    val tax = MutableLiveData(0.0)
    val totalWithTax = MutableLiveData(0.0)
    val confirmationNumber = MutableLiveData("")
    val paymentDisplayName = MutableLiveData("")

    fun updateFromCart(cart: OrderCart) {
        // Sums appliedDiscountAmount, so discounts of 1.0 and 2.5 give 3.5. A missing order or
        // discount list gives 0.0.
        discount.value = cart.order?.discounts?.sumOf { it.appliedDiscountAmount } ?: 0.0
        orderItems.value = cart.order?.items?.toList() ?: listOf()
        subTotal.value = cart.subTotal
        tax.value = cart.tax
        totalWithTax.value = cart.totalWithTax
    }

    fun updateCoupons(coupons: List<Coupon>) {
        // An applied coupon with a null or empty title is dropped, as is any coupon not in applied
        // status.
        this.coupons.value = coupons.filter { it.status == CouponStatus.applied && !it.title.isNullOrEmpty() }
    }

    /**
     * Stays null until setDelegate runs. In that case markAsFavorite skips clearing the cart but
     * still sets the flag.
     */
    private var delegate: CheckoutPresenterContract? = null

    fun setDelegate(delegate: CheckoutPresenterContract) {
        this.delegate = delegate
    }

    /**
     * Only the first call marks the order favorite; later calls do nothing once the order is marked
     * favorite.
     */
    fun markAsFavorite() {
        // The cart is cleared before the flag is set, and this guard keeps clearCart to at most
        // one call per view model.
        if (!isFavoriteOrder.value) {
            delegate?.clearCart()
            isFavoriteOrder.value = true
        }
    }

    fun setConfirmation(orderConfirmation: OrderConfirmation) {
        confirmationNumber.value = orderConfirmation.orderConfirmationNumber
        paymentDisplayName.value = orderConfirmation.paymentName
        isQTPay.value = orderConfirmation.isQTPay
    }
}
