/*
 * Forwards analytics events to Airship. Screen views become screen tracking, logins and logouts
 * adjust tags, and order starts and coupons become custom events. Item additions, placed orders
 * and sign-ins are built through Airship event templates. The helper is field-injected while the
 * object is constructed, and event types not matched here are ignored.
 */
package com.elterel.app.telritro.domain.util.analytics

import android.content.Context
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject
import kotlin.text.take as Z0
import com.urbanairship.analytics.AccountEventTemplate
import com.urbanairship.analytics.RetailEventTemplate

/**
 * Handles features for Urban Airship's analytics
 *
 * This is an entry point to pushing/tracking analytics circa app-push notifications
 * @constructor - uses the [Context] to inject dependencies
 * @see AirshipManager
 */
class UrbanAirshipAnalytics(context: Context) : AnalyticsListener {
  @Inject
  lateinit var uaHelper: AirshipManager

  init {
    // The lateinit uaHelper is set only here, so construction needs a context whose app component
    // can inject this class.
    context.getAppComponent().inject(this)
  }

  /**
   * Send an [AnalyticsEvent] to UrbanAirship
   */
  override fun onAnalyticsEvent(event: AnalyticsEvent) {

    when (event) {

      // Screen tracking
      is AnalyticsEvent.ViewShown -> {
        uaHelper.trackScreen(event.view.getTag2())
      }

      is AnalyticsEvent.AccountAction -> {
        // Login resets login tags, and either logout variant clears tags. Registration and account
        // deletion send nothing.
        when(event.eventAccountAction) {
          AccountAction.LOGIN -> {
            uaHelper.resetLoginTags()
          }
          AccountAction.LOGOUT_ALL_DEVICES,
          AccountAction.LOGOUT -> {
            uaHelper.clearTags()
          }
          else -> {}
        }
      }

      is AnalyticsEvent.OrderStarted -> {
        uaHelper.trackCustomEvent("begin_order"){}
      }

      is AnalyticsEvent.Started -> {
        uaHelper.trackCustomEvent("guest_order_started") {
        }
      }

      is AnalyticsEvent.CouponsApplied -> {
        // One apply_coupon event is sent per coupon, so three coupons give three events, each with
        // its offer id as text.
        event.coupons.forEach { coupon ->
          uaHelper.trackCustomEvent("apply_coupon") { builder ->
            builder.i("coupon_id", coupon.offerID.toString())
          }
        }
      }

      is AnalyticsEvent.FoodItemAdded -> {
        RetailEventTemplate.b().apply {
          e(event.foodItem.id.toString())
          g(event.foodItem.price.toDouble())
          d(event.foodItem.variant?.kitchenCategoryId?.toString())
        }.a().q()
      }

      is AnalyticsEvent.OrderPlaced -> {
        RetailEventTemplate.c().apply {
          g(event.cart.totalWithTax)
          f(event.cart.globalOrderNumber.toString())
        }.a().q()
      }

      is AnalyticsEvent.UserSignedIn -> {
        event.user.run {
          AccountEventTemplate.b().apply {
            d(id?.toString())
            // Z0 is take, so the email is cut to at most 255 characters, and a null id or email is
            // passed as null.
            c(email?.Z0(255))
          }
        }.a().q()
      }

      is AnalyticsEvent.FeatureViewed -> {
        uaHelper.trackCustomEvent("feature_not_enabled") { builder ->
          builder.i("feature", event.feature)
        }
      }

      else -> {}
    }
  }
}
