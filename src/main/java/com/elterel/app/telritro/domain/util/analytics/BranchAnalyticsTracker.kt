package com.elterel.app.telritro.domain.util.analytics

import com.elterel.app.telritro.App
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.cart.OrderCart
import javax.inject.Inject

/**
 * Send events to Branch
 */
class BranchAnalyticsTracker @Inject constructor(private val app: App) : AnalyticsListener {

    /**
     * Fetched once when the tracker is built and reused for every event.
     */
    private val branch = il.c_2.c0()

    /**
     * Push authentication events to branch
     */
    private fun trackAuthEvent(event: AnalyticsEvent.AccountAction) {
        when (event.accountAction) {
            AccountAction.LOGIN, AccountAction.REGISTRATION -> {
                // The user id is set before the login or registration event is sent. A null id
                // leaves it unchanged.
                setBranchUserId(event.user?.id)
                (if (event.accountAction == AccountAction.LOGIN) jl.c_2(jl.a_2.LOGIN).k("login")
                else jl.c_2(jl.a_2.COMPLETE_REGISTRATION).k("registration"))
                        .i(app)
            }
            // Both logout kinds are handled the same way. Other account actions send nothing.
            AccountAction.LOGOUT, AccountAction.LOGOUT_ALL_DEVICES -> {
                branch.D0()
            }
            else -> {
            }
        }
    }

    private fun trackCoupons(cart: OrderCart) {
        // Only applied coupons are sent, one item per offer ID. If no coupon is applied, no event
        // is sent.
        cart.coupons
                .map { coupon ->
                    when (coupon.status) {
                        CouponStatus.applied -> hl.a_2()
                                .d(jl.d_2().c(coupon.offerID))
                        else -> null
                    }
                }
                .filterNotNull()
                .takeIf(List<*>::isNotEmpty)
                ?.also { contentItems ->
                    jl.c_2("apply_coupon")
                            .f(contentItems)
                            .m(cart.globalOrderNumber)
                            .i(app)
                }
    }

    private fun trackPurchase(cart: OrderCart) {
        // With no order, the item list is null, but the purchase event is still sent. A missing
        // selling price is sent as 0.0 USD.
        val contentItems = cart.order?.items
                ?.map { orderItem ->
                    hl.a_2()
                            .d(jl.d_2().c(orderItem.name)
                                    .d(orderItem.quantity.toDouble())
                                    .b(orderItem.sellingPrice ?: 0.0, jl.e_2.USD))
                }
                ?.filterNotNull()
        jl.c_2(jl.a_2.PURCHASE)
                .k("purchase")
                .f(contentItems)
                .m(cart.globalOrderNumber)
                .j(jl.e_2.USD)
                .l(cart.totalWithTax)
                .i(app)
    }

    private fun setBranchUserId(userId: Long?) {
        userId?.also {
            branch.Q0(it.toString())
        }
    }

    override fun onAnalyticsEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.UserLoggedIn -> setBranchUserId(event.user?.id)
            is AnalyticsEvent.AccountAction -> trackAuthEvent(event)
            is AnalyticsEvent.OrderPlaced -> {
                // The coupon event always goes before the purchase event for the same order.
                trackCoupons(event.cart)
                trackPurchase(event.cart)
            }
        }
    }
}
