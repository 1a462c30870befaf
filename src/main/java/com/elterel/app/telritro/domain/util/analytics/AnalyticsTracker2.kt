/*
 * Turns app analytics events into Firebase Analytics calls. onAnalyticsEvent matches each
 * AnalyticsEvent by type, builds a Bundle inline or through one of the private bundle helpers, and
 * hands it to logEvent or setUserProperty on the FirebaseAnalytics instance fetched at
 * construction. The helpers keep the item, checkout, coupon and profile parameters the same across
 * view, add, checkout, purchase and account events, with every currency sent as "USD". Sign-up,
 * login, logout and registration events also set or reset user-level properties. The only other
 * state is the menu category list cached from the latest MenuLoaded event, and each event is
 * handled on its own without relying on earlier calls.
 */
package com.elterel.app.telritro.domain.util.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.elterel.app.telritro.data.util.DistanceCalculator
import com.elterel.app.telritro.domain.cart.CarPickupDetails
import com.elterel.app.telritro.domain.cart.CartItem
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.cart.PickupType
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.menu.MenuCategory
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import app.menu.rules.ItemDetail
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit

/**
 * The context is used only to obtain the FirebaseAnalytics instance, and the distance calculator
 * is used only for the check-in distance.
 */
class AnalyticsTracker2(context: Context, private val geoLocationUtil: DistanceCalculator) :
    AnalyticsListener {
    /**
     * Replaced on every MenuLoaded event and null until the first one arrives.
     */
    private var menuCategories: List<MenuCategory>? = null
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun joinProviderNames(providers: List<TokenProvider>): String {
        // Labels are sorted so the logged string does not depend on list order: [PAYEEZY, ACI] and
        // [ACI, PAYEEZY] both give "ACI, Payeezy", using joinToString's default ", " separator. An
        // empty list gives an empty string.
        return providers.map { providerLabel(it) }.sorted().joinToString()
    }

    private fun createItemIdBundle(id: Long): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
        return bundle
    }

    private fun createCheckoutBundle(orderCart: OrderCart): Bundle {
        // A null order or a null item list gives an empty list, so the ITEMS array is always put,
        // even when it has no entries.
        val items = orderCart.order?.items?.map { cartItem ->
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, cartItem.id.toString())
                putString("global_id", cartItem.globalID.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, cartItem.name)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartItem.variantName)
                // PRICE and VALUE both carry the unit selling price, not multiplied by quantity,
                // and a missing price is sent as 0.0.
                putDouble(FirebaseAnalytics.Param.PRICE, cartItem.sellingPrice ?: 0.0)
                putDouble(FirebaseAnalytics.Param.VALUE, cartItem.sellingPrice ?: 0.0)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                putLong(FirebaseAnalytics.Param.QUANTITY, cartItem.quantity.toLong())
            }
        } ?: emptyList()
        val cartCheckoutParams = Bundle()
        cartCheckoutParams.putParcelableArrayList(
            FirebaseAnalytics.Param.ITEMS,
            ArrayList(items)
        )
        cartCheckoutParams.putString(
            FirebaseAnalytics.Param.TRANSACTION_ID,
            orderCart.globalOrderNumber
        )
        // A cart without on-lot details is reported as "None".
        cartCheckoutParams.putString(
            "pickup_type",
            pickupTypeLabel(orderCart.onLotDetails?.pickupType ?: PickupType.none)
        )
        cartCheckoutParams.putDouble(
            FirebaseAnalytics.Param.VALUE,
            orderCart.subTotal
        )
        cartCheckoutParams.putDouble(
            FirebaseAnalytics.Param.TAX,
            orderCart.tax
        )
        cartCheckoutParams.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        // Only coupons whose status is applied are listed, each as "offerID - title" and joined
        // with ", ". An offer "7" titled "Promo" gives "7 - Promo", and with no applied coupon an
        // empty string is put.
        cartCheckoutParams.putString(
            FirebaseAnalytics.Param.COUPON,
            orderCart.coupons
                .filter { coupon: Coupon -> coupon.status === CouponStatus.applied }
                .joinToString(", ") { coupon -> coupon.offerID + " - " + coupon.title }
        )
        return cartCheckoutParams
    }

    /**
     * Same item fields as the per-item entries of the checkout bundle, so cart-item events match
     * checkout items.
     */
    private fun createCartItemBundle(cartItem: CartItem): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartItem.id.toString())
        bundle.putString("global_id", cartItem.globalID.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartItem.name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartItem.variantName)
        bundle.putDouble(
            FirebaseAnalytics.Param.PRICE,
            cartItem.sellingPrice ?: 0.0
        )
        bundle.putDouble(
            FirebaseAnalytics.Param.VALUE,
            cartItem.sellingPrice ?: 0.0
        )
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, cartItem.quantity.toLong())
        return bundle
    }

    private fun createPickupBundle(details: CarPickupDetails): Bundle {
        val bundle = Bundle()
        bundle.putString("pickup_type", pickupTypeLabel(details.pickupType))
        // Car and location fields are added only for on-lot pickup. In-store and none carry just
        // the label.
        if (details.pickupType === PickupType.onlot) {
            bundle.putString("location", details.location)
            bundle.putString("car_color", details.carColor)
            bundle.putString("car_type", details.carType)
        }
        return bundle
    }

    private fun createProfileBundle(user: User): Bundle {
        val bundle = Bundle()
        val unformattedBirthDate = user.birthDate
        // When the user has no birth date, neither birth key is put, so "user_birth_year_provided"
        // is absent rather than false.
        if (unformattedBirthDate != null) {
            // Placeholder date marking a birth date that could not be parsed
            val defaultDate = LocalDate.of(1804, 1, 1)
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val dateFormatterContentful = DateTimeFormatter.ofPattern(
                "M/dd/yyyy hh:mm:ss a"
            )
            val formatterExport = DateTimeFormatter.ofPattern("yyyy-MM")
            var birthDate: LocalDate
            try {
                // The ISO-like pattern is tried first and the 12-hour "M/dd/yyyy hh:mm:ss a"
                // pattern second. Text matching neither falls back to the placeholder date.
                // "2001-07-15T10:00:00" parses on the first try and is exported as "2001-07",
                // keeping only year and month.
                birthDate = LocalDate.parse(unformattedBirthDate, dateFormatter)
            } catch (e: DateTimeParseException) {
                try {
                    birthDate = LocalDate.parse(unformattedBirthDate, dateFormatterContentful)
                } catch (se: DateTimeParseException) {
                    birthDate = defaultDate
                }
            }
            // Only the year is compared with the placeholder, and the export key is written only
            // when the two years differ.
            val isBirthDateSet = birthDate.year != defaultDate.year
            bundle.putBoolean("user_birth_year_provided", isBirthDateSet)
            if (isBirthDateSet) {
                bundle.putString("user_birth_date", birthDate.format(formatterExport))
            }
        }
        // Null opt-in flags are reported as false here, unlike setUserProperties, which writes
        // them as the text "null".
        bundle.putBoolean("email_marketing_opt_in", user.acceptEmailMarketing ?: false)
        bundle.putBoolean("alcohol_opt_in", user.allowAlcoholMarketing ?: false)
        bundle.putBoolean("tobacco_opt_in", user.allowTobaccoMarketing ?: false)
        return bundle
    }

    private fun createScreenBundle(tagSource: TagSource): Bundle {
        val bundle = Bundle()
        // The screen name comes from the tag source's getTag2, and the screen class is the runtime
        // simple class name of that object.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, tagSource.getTag2())
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, tagSource.javaClass.simpleName)
        return bundle
    }

    private fun createCartLineBundle(itemDetail: ItemDetail): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemDetail.id.toString())
        // When variant is null, the safe call yields null and toString turns it into the text
        // "null", so the key is always present.
        bundle.putString("global_id", itemDetail.variant?.globalId.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemDetail.name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemDetail.variantName)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, itemDetail.price.toDouble())
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, itemDetail.price.toDouble())
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, itemDetail.quantity.toLong())
        return bundle
    }

    /**
     * Callers check first that some coupon is applied, so the string built here is normally
     * non-empty.
     */
    private fun createCouponBundle(coupons: Array<Coupon>): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.COUPON, coupons
            .filter { coupon: Coupon -> coupon.status === CouponStatus.applied }
            .joinToString(", ") { coupon -> coupon.offerID + " - " + coupon.title })
        return bundle
    }

    private fun pickupTypeLabel(pickupType: PickupType): String {
        // Used as an expression, this when must cover every PickupType, so a new enum constant
        // stops compilation until it gets a label here.
        return when (pickupType) {
            PickupType.instore -> "In-store Pickup"
            PickupType.onlot -> "On-lot Pickup"
            PickupType.none -> "None"
        }
    }

    private fun providerLabel(tokenProvider: TokenProvider): String {
        // Exhaustive like pickupTypeLabel, so each new TokenProvider needs a label here before the
        // code compiles.
        return when (tokenProvider) {
            TokenProvider.PAYEEZY -> "Payeezy"
            TokenProvider.ACI -> "ACI"
        }
    }

    private fun formatInstant(instant: Instant): String {
        // ISO_INSTANT always prints in UTC with a trailing Z and adds fraction digits only when
        // they are nonzero.
        return DateTimeFormatter.ISO_INSTANT.format(instant)
    }

    private fun setUserProperties(user: User) {
        // A null id becomes "0", and a null verification flag becomes the text "null". Nullable
        // marketing flags likewise print as "null" through Kotlin's toString on nullable values.
        firebaseAnalytics.setUserId(user.id?.toString() ?: "0")
        firebaseAnalytics.setUserProperty("account_verified", user.isAccountVerified?.toString() ?: "null")
        firebaseAnalytics.setUserProperty(
            "alcohol_opt_in", user.allowAlcoholMarketing.toString())
        firebaseAnalytics.setUserProperty("tobacco_opt_in", user.allowTobaccoMarketing.toString())
    }

    /**
     * Branches are tested in order and the first type match wins. An event that matches no branch
     * is dropped without any log or error.
     */
    override fun onAnalyticsEvent(event: AnalyticsEvent) {
        if (event is AnalyticsEvent.UserLoggedIn) {
            // With a null user, the id falls back to "0" and both opt-in properties become the
            // text "null".
            firebaseAnalytics.setUserId(event.user?.id?.toString() ?: "0")
            firebaseAnalytics.setUserProperty("alcohol_opt_in", event.user?.allowAlcoholMarketing.toString())
            firebaseAnalytics.setUserProperty("tobacco_opt_in", event.user?.allowTobaccoMarketing.toString())
        } else if (event is AnalyticsEvent.PropertySet) {
            firebaseAnalytics.setUserProperty(event.property, event.value)
        } else if (event is AnalyticsEvent.MenuLoaded) {
            // Only caches the categories. Nothing is sent to Firebase for this event.
            menuCategories = event.menuCategories
        } else if (event is AnalyticsEvent.ViewShown) {
            // Also writes the screen name and class to Logcat before logging SCREEN_VIEW.
            Log.i("EventTracker-View", "Navigated to " + event.view.getTag2() + " (" + event.view.javaClass.simpleName + ")")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                createScreenBundle(event.view))
        } else if (event is AnalyticsEvent.UserSignedIn) {
            // The sign-up event is logged first, then the user properties are set from the same
            // user.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP,
                createProfileBundle(event.user))
            setUserProperties(event.user)
        } else if (event is AnalyticsEvent.AccountAction) {
            // The user id goes in as ITEM_ID, with 0 when the event has no user.
            val accountBundle = createItemIdBundle(event.user?.id ?: 0L)
            // login_type is added only when the action defines one, so other actions log just the
            // id.
            if (event.eventAccountAction.loginType != null) accountBundle.putString(
                "login_type",
                event.eventAccountAction.loginType.toString()
            )
            firebaseAnalytics.logEvent(event.eventAccountAction.eventName, accountBundle)
            when (event.eventAccountAction) {
                AccountAction.LOGOUT_ALL_DEVICES, AccountAction.LOGOUT -> {
                    // A default-constructed User resets the user id and properties to whatever its
                    // defaults produce, which means "0" for a null id.
                    setUserProperties(User())
                    // Each loyalty program that has a tracking name gets its property cleared to
                    // "null". Programs without a tracking name are skipped.
                    event.user?.loyaltyPrograms?.forEach {
                        it.trackingName?.also { it1 ->
                            firebaseAnalytics.setUserProperty(it1, "null")
                        }
                    }
                }
                AccountAction.LOGIN -> {
                    // The user properties are set only when the event carries a user, and each
                    // tracked loyalty program then records its opted-in flag as text.
                    if (event.user != null) setUserProperties(event.user)
                    event.user?.loyaltyPrograms?.forEach {
                        it.trackingName?.also { it1 ->
                            firebaseAnalytics.setUserProperty(it1, it.optedIn.toString())
                        }
                    }
                }
                else -> Unit
            }
        } else if (event is AnalyticsEvent.OrderStarted) {
            val bundle = Bundle()
            bundle.putString("location", event.storeId.toString())
            bundle.putString("menu_id", event.menuId.toString())
            bundle.putString("order_path", event.orderOrigination)
            bundle.putBoolean("is_now_order", event.isNowOrder)
            // Store and menu ids are sent as text, and the flag marks whether the order is for
            // now.
            firebaseAnalytics.logEvent("begin_order", bundle)
        } else if (event is AnalyticsEvent.FoodItemSelected) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.VIEW_ITEM,
                createCartLineBundle(event.foodItem)
            )
        } else if (event is AnalyticsEvent.FoodItemAdded) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.ADD_TO_CART,
                createCartLineBundle(event.foodItem)
            )
        } else if (event is AnalyticsEvent.FoodItemCustomized) {
            // View, add and edit events all share the cart-line bundle, so their parameters match.
            firebaseAnalytics.logEvent("edit_item_in_cart", createCartLineBundle(event.foodItem))
        } else if (event is AnalyticsEvent.CartItemChanged) {
            // This event is always logged as REMOVE_FROM_CART, with the item's current fields.
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.REMOVE_FROM_CART,
                createCartItemBundle(event.cartItem)
            )
        } else if (event is AnalyticsEvent.Dismissed) {
            // These events carry no parameters, so logEvent gets a null bundle.
            firebaseAnalytics.logEvent("close_order_dialog", null)
        } else if (event is AnalyticsEvent.Closed) {
            firebaseAnalytics.logEvent("close_order", null)
        } else if (event is AnalyticsEvent.Opened) {
            firebaseAnalytics.logEvent("change_pickup_details", null)
        } else if (event is AnalyticsEvent.CartCheckout) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.BEGIN_CHECKOUT,
                createCheckoutBundle(event.cart)
            )
        } else if (event is AnalyticsEvent.CartCleared) {
            val reorderBundle = Bundle()
            // Only the previous cart's id is sent. Nothing else from the cleared cart is logged.
            reorderBundle.putInt("previous_cart_id", event.cart.id)
            firebaseAnalytics.logEvent("begin_reorder", reorderBundle)
        } else if (event is AnalyticsEvent.CouponsApplied) {
            val appliedCoupon = event.coupons.any { coupon: Coupon -> coupon.status === CouponStatus.applied }
            // Nothing is logged unless at least one coupon has applied status, which keeps an
            // empty coupon string out of apply_coupon.
            if (appliedCoupon) firebaseAnalytics.logEvent(
                "apply_coupon",
                createCouponBundle(event.coupons)
            )
        } else if (event is AnalyticsEvent.OrderPlaced) {
            // The purchase event reuses the full checkout bundle, including items, totals, pickup
            // type and coupons, and then adds payment and timing fields.
            val purchaseBundle = createCheckoutBundle(
                event.cart)
            // A null confirmation still puts the key, with a null value.
            purchaseBundle.putString("payment_type", event.orderConfirmation?.paymentName)
                // The pending order count is omitted entirely when it is null.
                event.pendingOrderCount?.let {
                    purchaseBundle.putInt(
                        "pending_order_count",
                        it
                    )
                }
            val orderDate = Instant.now()
            purchaseBundle.putString("order_date", formatInstant(orderDate))
            purchaseBundle.putLong(
                "order_ahead_difference_in_seconds", ChronoUnit.SECONDS.between(orderDate, event.cart.pickupDate2)
            )
            firebaseAnalytics.logEvent("ecommerce_purchase", purchaseBundle)
        } else if (event is AnalyticsEvent.CartLocation) {
            val locationBundle = Bundle()
            locationBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, event.cart.globalOrderNumber)
            locationBundle.putString(
                "pickup_type",
                pickupTypeLabel(
                    event.cart.onLotDetails?.pickupType ?: PickupType.none
                )
            )
            // A cart without a pickup date puts the key with a null value.
            locationBundle.putString("scheduled_pickup_time", event.cart.pickupDate2?.let { formatInstant(it.toInstant()) })
            locationBundle.putLong(
                "pickup_time_difference_in_seconds",
                ChronoUnit.SECONDS.between(event.cart.pickupDate2, Instant.now())
            )
            // Distance and accuracy are sent only when both the device location and the cart's
            // store are known.
            if (event.location != null && event.cart.store != null) {
                locationBundle.putDouble(
                    "distance_from_store_in_miles",
                    geoLocationUtil.getDistanceInMiles(
                        GeoPoint(event.location.latitude, event.location.longitude),
                        GeoPoint(event.cart.store!!.latitude, event.cart.store!!.longitude)
                    )
                )
                // Location accuracy is in meters; convert to miles
                locationBundle.putDouble(
                    "device_location_accuracy_in_miles", event.location.accuracy * 0.00062137
                )
            }
            firebaseAnalytics.logEvent("begin_check_in", locationBundle)
        } else if (event is AnalyticsEvent.CartSubmitted) {
            // With no on-lot details the bundle starts empty, so only the transaction id is sent.
            val spotBundle = event.cart.onLotDetails?.let { createPickupBundle(it) } ?: Bundle()
            spotBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, event.cart.globalOrderNumber)
            firebaseAnalytics.logEvent("confirm_pickup", spotBundle)
        } else if (event is AnalyticsEvent.Refreshed) {
            firebaseAnalytics.logEvent("view_email_opt_in", null)
        } else if (event is AnalyticsEvent.OptionChanged) {
            // The flag decides which of two events is logged. No parameters are attached to
            // either.
            if (event.option) firebaseAnalytics.logEvent(
                "marketing_email_opt_in",
                null
            ) else firebaseAnalytics.logEvent("marketing_email_opt_out", null)
        } else if (event is AnalyticsEvent.DeepLink) {
            val deepLinkBundle = Bundle()
            // The link is sent as its string form, together with the validity flag supplied by the
            // event.
            deepLinkBundle.putString("deep_link", event.link.toString())
            deepLinkBundle.putBoolean("is_valid", event.isValid)
            firebaseAnalytics.logEvent("deep_link", deepLinkBundle)
        } else if (event is AnalyticsEvent.Exited) {
            firebaseAnalytics.logEvent("zip_prompt", null)
        } else if (event is AnalyticsEvent.ErrorCodeReceived) {
            val errorCodeReceivedBundle = Bundle()
            errorCodeReceivedBundle.putInt("error", event.errorCode)
            firebaseAnalytics.logEvent("submit_cart_error", errorCodeReceivedBundle)
        } else if (event is AnalyticsEvent.UserRegistered) {
            firebaseAnalytics.logEvent("update_account",
                createProfileBundle(event.user))
            setUserProperties(event.user)
        } else if (event is AnalyticsEvent.ErrorReported) {
            val applicationErrorReportedBundle = Bundle()
            applicationErrorReportedBundle
                .putInt(
                    "error_code",
                    event.errorCode.removePrefix("QT").toInt()
                )
            applicationErrorReportedBundle.putString("error_code_description", event.errorMessage)
            firebaseAnalytics.logEvent(
                "application_error",
                applicationErrorReportedBundle
            )
        } else if (event is AnalyticsEvent.MarketingOptIn) {
            val bundle = Bundle()
            bundle.putBoolean("biometric_opted_in", event.optedIn)
            firebaseAnalytics.logEvent("biometric_option", bundle)
        } else if (event is AnalyticsEvent.FeatureToggled) {
            // The setup event is logged only on enabling, while the enrolled property is written
            // as "true" or "false" on every toggle.
            if (event.isEnabled) {
                firebaseAnalytics.logEvent("biometric_setup_complete", null)
            }
            firebaseAnalytics.setUserProperty("biometrics_enrolled", event.isEnabled.toString())
        } else if (event is AnalyticsEvent.ErrorOccurred) {
            val errorOccurredBundle = Bundle()
            errorOccurredBundle.putInt("biometric_error_code", event.errorCode)
            errorOccurredBundle.putString("biometric_error_string", event.errorString)
            firebaseAnalytics.logEvent("biometric_error", errorOccurredBundle)
        } else if (event is AnalyticsEvent.OfferRedeemed) {
            val offerRedeemedBundle = Bundle()
            // The offer id and origination text are passed through unchanged.
            offerRedeemedBundle.putInt("game_offer_id", event.offerId)
            offerRedeemedBundle.putString("redeem_origination", event.origination)
            firebaseAnalytics.logEvent("redeem_game_offer", offerRedeemedBundle)
        } else if (event is AnalyticsEvent.TimeToPurchase) {
            val bundle = Bundle()
            bundle.putLong("time_to_purchase_in_seconds", event.timeToPurchaseInSeconds)
            firebaseAnalytics.logEvent("first_purchase", bundle)
        } else if (event is AnalyticsEvent.PaymentProvidersLoaded) {
            // Sorted, comma-joined provider labels, so the same set of providers always produces
            // the same text.
            val providerNames = joinProviderNames(event.paymentProviderType)
            val tokenizeServiceStartedBundle = Bundle()
            tokenizeServiceStartedBundle.putString("payment_providers", providerNames)
            firebaseAnalytics.logEvent("tokenize", tokenizeServiceStartedBundle)
        } else if (event is AnalyticsEvent.PaymentProvidersUpdated) {
            // Same provider string as the tokenize event, under a different event name.
            val providerNames = joinProviderNames(event.paymentProviderType)
            val tokenizeVelocityExceededServiceStartedBundle = Bundle()
            tokenizeVelocityExceededServiceStartedBundle
                .putString("payment_providers", providerNames)
            firebaseAnalytics.logEvent("tokenize_velocity_exceeded", tokenizeVelocityExceededServiceStartedBundle)
        } else if (event is AnalyticsEvent.UserUpdated) {
            // The profile bundle, with birth month and marketing opt-ins, is reused as the
            // parameters for the SMS verification event.
            val smsVerificationBundle = createProfileBundle(event.user)
            firebaseAnalytics.logEvent("send_sms_verification", smsVerificationBundle)
        } else if (event is AnalyticsEvent.Idle) {
            firebaseAnalytics.logEvent("start_ach_enrollment", null)
        } else if (event is AnalyticsEvent.Resumed) {
            firebaseAnalytics.logEvent("complete_ach_enrollment", null)
        } else if (event is AnalyticsEvent.Cancelled) {
            firebaseAnalytics.logEvent("qt_pay_tokens_expired", null)
        } else if (event is AnalyticsEvent.OriginationChanged) {
            val pumpOriginBundle = Bundle()
            // Only the originator text of the origination is logged.
            pumpOriginBundle.putString(
                "origination",
                event.origination.originator
            )
            firebaseAnalytics.logEvent("start_pay_at_the_pump", pumpOriginBundle)
        } else if (event is AnalyticsEvent.SessionEnded) {
            firebaseAnalytics.logEvent("pay_at_the_pump_unlocked", null)
        } else if (event is AnalyticsEvent.Retry) {
            firebaseAnalytics.logEvent("qtPay_tokens_depleted", null)
        } else if (event is AnalyticsEvent.CartRefreshed) {
            val tokensRefreshBundle = Bundle()
            // The refresh reason text is sent under the key "origination".
            tokensRefreshBundle.putString("origination", event.refreshReason.reason)
            firebaseAnalytics.logEvent("qtPay_tokens_refreshed", tokensRefreshBundle)
        } else if (event is AnalyticsEvent.TokensRemaining) {
            val tokensConsumedBundle = Bundle()
            // Logs the token count left after one is consumed, as given by the event.
            tokensConsumedBundle.putInt("remaining_tokens", event.remainingTokens)
            firebaseAnalytics.logEvent("qtPay_token_consumed", tokensConsumedBundle)
        }
    }
}
