/*
 * Sends only placed orders to the Facebook SDK, as purchase events carrying the cart subtotal in
 * USD; every other event kind is ignored.
 */
package com.elterel.app.telritro.domain.util.analytics

import android.content.Context
import android.os.Bundle
import com.elterel.app.telritro.domain.cart.OrderCart
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/**
 * Push [AnalyticsEvent]s to Facebook's SDK.
 */
class FacebookAnalyticsTracker(context: Context) : AnalyticsListener {

    private val facebookLogger = AppEventsLogger.newLogger(context)

    private fun logPurchase(cart: OrderCart) {
        // Sums the quantities across order lines, so quantities 2 and 3 give 5. When there is no
        // order or no item list, the count is 0.
        val numItemsBought = cart.order?.items?.sumBy { it.quantity } ?: 0
        val variantNames = cart.order?.items?.joinToString(", ") { it.variantName }
        val parameters = Bundle()
        parameters.putString("fb_content_type", "mobile_order")
        parameters.putInt("fb_num_items", numItemsBought)
        parameters.putString("qt_variant_names", variantNames)
        // Going through the string form gives a BigDecimal with the same decimal digits that
        // toString prints.
        facebookLogger.logPurchase(BigDecimal(cart.subTotal.toString()), Currency.getInstance("USD"), parameters)
    }

    override fun onAnalyticsEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.OrderPlaced -> logPurchase(event.cart)
            else -> {}
        }
    }
}
