/*
 * Forwards analytics events to the Branch SDK, using the injected App as the logging context.
 * onAnalyticsEvent routes user-login events to the Branch identity and account actions to login,
 * registration or logout handling. Placed orders produce an apply_coupon event followed by a
 * purchase event. Identity and logout calls go through the one Branch instance taken at
 * construction, and unmatched event kinds are dropped.
 */
package com.elterel.app.telritro.domain.util.analytics

import com.elterel.app.telritro.App
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.cart.OrderCart
import javax.inject.Inject
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

/**
 * Send events to Branch
 */
class BranchAnalyticsTracker @Inject constructor(private val app: App) : AnalyticsListener {

    private val branch = Branch.getInstance()

    /**
     * Push authentication events to branch
     */
    private fun trackAuthEvent(event: AnalyticsEvent.AccountAction) {
        // Login and registration set the identity and then log their standard event, both logout
        // kinds end the Branch session, and other actions send nothing.
        when (event.eventAccountAction) {
            AccountAction.LOGIN, AccountAction.REGISTRATION -> {
                // A missing user or id skips the identity call, but the event is still logged.
                setBranchUserId(event.user?.id)
                (if (event.eventAccountAction == AccountAction.LOGIN) BranchEvent(BRANCH_STANDARD_EVENT.LOGIN).setCustomerEventAlias("login")
                else BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).setCustomerEventAlias("registration"))
                        .logEvent(app)
            }
            AccountAction.LOGOUT, AccountAction.LOGOUT_ALL_DEVICES -> {
                branch.logout()
            }
            else -> {
            }
        }
    }

    /**
     * Only applied coupons become content items, each named by its offer ID. With three coupons of
     * which two are applied, one event carries two items. With none applied, nothing is sent.
     */
    private fun trackCoupons(cart: OrderCart) {
        cart.coupons
                .map { coupon ->
                    when (coupon.status) {
                        CouponStatus.applied -> BranchUniversalObject()
                                .setContentMetadata(ContentMetadata().setProductName(coupon.offerID))
                        else -> null
                    }
                }
                .filterNotNull()
                .takeIf(List<*>::isNotEmpty)
                ?.also { contentItems ->
                    BranchEvent("apply_coupon")
                            .addContentItems(contentItems)
                            .setTransactionID(cart.globalOrderNumber)
                            .logEvent(app)
                }
    }

    private fun trackPurchase(cart: OrderCart) {
        // Each order line becomes one content item, and a missing selling price is sent as 0.0.
        // Without an order, the list is null.
        val contentItems = cart.order?.items
                ?.map { orderItem ->
                    BranchUniversalObject()
                            .setContentMetadata(ContentMetadata().setProductName(orderItem.name)
                                    .setQuantity(orderItem.quantity.toDouble())
                                    .setPrice(orderItem.sellingPrice ?: 0.0, CurrencyType.USD))
                }
                ?.filterNotNull()
        // Revenue is the cart total with tax, not the sum of the item prices, and all amounts are
        // in USD.
        BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                .setCustomerEventAlias("purchase")
                .addContentItems(contentItems)
                .setTransactionID(cart.globalOrderNumber)
                .setCurrency(CurrencyType.USD)
                .setRevenue(cart.totalWithTax)
                .logEvent(app)
    }

    private fun setBranchUserId(userId: Long?) {
        userId?.also {
            branch.setIdentity(it.toString())
        }
    }

    override fun onAnalyticsEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.UserLoggedIn -> setBranchUserId(event.user?.id)
            is AnalyticsEvent.AccountAction -> trackAuthEvent(event)
            is AnalyticsEvent.OrderPlaced -> {
                // Coupons go first, so apply_coupon is logged before the purchase event of the
                // same order.
                trackCoupons(event.cart)
                trackPurchase(event.cart)
            }
            else -> {}
        }
    }
}
