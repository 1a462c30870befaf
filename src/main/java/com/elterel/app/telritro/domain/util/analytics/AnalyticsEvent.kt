/*
 * Defines the closed set of analytics events, some carrying data such as a cart, a user or an
 * error code. Because the class is sealed, a when over an event can cover every subclass without
 * an else, and adding a subclass breaks such exhaustive whens until it is handled. No subclass is
 * a data class or an object, so each report makes a new instance, and two events are equal only
 * when they are the same instance.
 */
package com.elterel.app.telritro.domain.util.analytics

import android.location.Location
import android.net.Uri
import app.menu.rules.ItemDetail
import app.order.confirmation.OrderConfirmation
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.menu.MenuCategory
import com.elterel.app.telritro.domain.payment.provider.TokenProvider

sealed class AnalyticsEvent {
    class Exited : AnalyticsEvent()
    class ViewShown(val view: TagSource) : AnalyticsEvent()
    class Dismissed : AnalyticsEvent()
    class Cancelled : AnalyticsEvent()
    class OfferRedeemed(val origination: String, val offerId: Int) : AnalyticsEvent()
    class FoodItemAdded(val foodItem: ItemDetail) : AnalyticsEvent()
    class CouponsApplied(val coupons: Array<Coupon>) : AnalyticsEvent()
    /**
     * The cart is private, so code outside this class, listeners included, can learn only that a
     * restore happened, not which cart.
     */
    class CartRestored(private val cart: OrderCart) : AnalyticsEvent()
    /**
     * Elapsed time is in whole seconds, held as a Long; for example, 90 means one and a half
     * minutes.
     */
    class TimeToPurchase(val timeToPurchaseInSeconds: Long) : AnalyticsEvent()
    class TokensRemaining(val remainingTokens: Int) : AnalyticsEvent()
    /**
     * The second type is written in full because, inside AnalyticsEvent, the bare name
     * AccountAction resolves to this nested class, not to the package-level type.
     */
    class AccountAction(val user: User?, val eventAccountAction: com.elterel.app.telritro.domain.util.analytics.AccountAction) : AnalyticsEvent()
    class UserLinked(val user: User) : AnalyticsEvent()
    class UserLoggedIn(val user: User?) : AnalyticsEvent()
    class UserSignedIn(val user: User) : AnalyticsEvent()
    /**
     * Listeners read the updated user's profile from it.
     */
    class UserRegistered(val user: User) : AnalyticsEvent()
    class UserUpdated(val user: User) : AnalyticsEvent()
    class CartItemChanged(val cartItem: CartItem) : AnalyticsEvent()
    class CartCheckout(val cart: OrderCart) : AnalyticsEvent()
    class CartSubmitted(val cart: OrderCart) : AnalyticsEvent()
    class OrderStarted(
        val storeId: Int,
        val menuId: Int,
        val orderOrigination: String,
        val isNowOrder: Boolean
    ) : AnalyticsEvent()
    class CartCleared(val cart: OrderCart) : AnalyticsEvent()
    class Paused : AnalyticsEvent()
    class Resumed : AnalyticsEvent()
    class FeatureViewed(val feature: String) : AnalyticsEvent()
    class OriginationChanged(val origination: ScanSource) : AnalyticsEvent()
    class FeatureToggled(val isEnabled: Boolean) : AnalyticsEvent()
    class OptionChanged(val option: Boolean) : AnalyticsEvent()
    class PaymentProvidersUpdated(val paymentProviderType: List<TokenProvider>) : AnalyticsEvent()
    class PaymentProvidersLoaded(val paymentProviderType: List<TokenProvider>) : AnalyticsEvent()
    class CartLocation(val cart: OrderCart, val location: Location?) : AnalyticsEvent()
    /**
     * The confirmation and the pending order count are both nullable, so listeners must handle a
     * placed order where either one is missing.
     */
    class OrderPlaced(val cart: OrderCart, val orderConfirmation: OrderConfirmation?, val pendingOrderCount: Int?) : AnalyticsEvent()
    class FoodItemCustomized(val foodItem: ItemDetail) : AnalyticsEvent()
    class FoodItemSelected(val foodItem: ItemDetail) : AnalyticsEvent()
    class MarketingOptIn(val optedIn: Boolean) : AnalyticsEvent()
    class Started : AnalyticsEvent()
    class SessionEnded : AnalyticsEvent()
    /**
     * Only the value may be null; the property name is always present.
     */
    class PropertySet(val property: String, val value: String?) : AnalyticsEvent()
    class Retry : AnalyticsEvent()
    class Refreshed : AnalyticsEvent()
    class CartRefreshed(val refreshReason: SessionReason) : AnalyticsEvent()
    /**
     * ErrorOccurred carries a numeric code and text, ErrorReported a text code and a message, and
     * ErrorCodeReceived only a numeric code, so listeners read fields by subclass.
     */
    class ErrorOccurred(val errorCode: Int, val errorString: String) : AnalyticsEvent()
    class ErrorReported(val errorCode: String, val errorMessage: String) : AnalyticsEvent()
    class ErrorCodeReceived(val errorCode: Int) : AnalyticsEvent()
    class MenuLoaded(val menuCategories: List<MenuCategory>) : AnalyticsEvent()
    /**
     * As with CartRestored, the cart is private and cannot be read from outside.
     */
    class CartUpdated(private val cart: OrderCart) : AnalyticsEvent()
    class DeepLink(val link: Uri, val isValid: Boolean) : AnalyticsEvent()
    class Idle : AnalyticsEvent()
    class Opened : AnalyticsEvent()
    class Closed : AnalyticsEvent()
}
