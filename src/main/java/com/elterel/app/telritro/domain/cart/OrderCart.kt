/*
 * Models an order cart and derives views from its raw fields. Timestamps are UTC text that
 * parseDateTime turns into ZonedDateTime values in the store's zone, which storeTimeZone builds
 * from the store's offset string. The expiry, order and pickup properties and the formatted
 * strings all go through that path. Coupons are filtered by status.
 */
package com.elterel.app.telritro.domain.cart

import com.elterel.app.telritro.domain.location.StoreLocationEntity
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import org.threeten.bp.format.DateTimeFormatterBuilder as DateFormatBuilder
import org.threeten.bp.format.DateTimeFormatter as DateFormats
import java.util.EnumSet
import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class OrderCart {
    var amountPaid: Double? = null
    var customerEmail: String? = null
    var customerFirstName: String? = null
    var customerId: Int? = null
    var customerLastName: String? = null
    var customerPhone: String? = null
    var discount: Double = 0.toDouble()
    var entityId: String? = null
    var expireTime: String? = null
    var isFavorite: Boolean? = null
    /** The same flag as [isFavorite], under the name the cart repository and order history use. */
    var favorite: Boolean?
        get() = isFavorite
        /**
         * Gives the setter a different JVM name, since this property and isFavorite would
         * otherwise both compile to a setFavorite(Boolean?) method.
         */
        @JvmName("markFavorite")
        set(value) { isFavorite = value }
    var forceTender: Boolean? = null
    var forceTenderGuest: Boolean? = null
    var forceTenderSystem: Boolean? = null
    var forceTenderUserFlagged: Boolean? = null
    var forceTenderUserUnverified: Boolean? = null
    var globalOrderNumber: String? = null
    var id: Int = 0
    var isValid: Boolean? = null
    var lastUpdateTime: String? = null
    var maxCartAmount: Boolean? = null
    var menuId: Int = 0
    var onLotDetails: CarPickupDetails? = null
    var order: CartContents? = null
    var orderDate: String? = null
    var orderSource: OrderChannel = OrderChannel.none
    var paymentProvider: TokenProvider? = null
    var prepTimeInSeconds: Int? = null
    var scheduledPickupTime: String? = null
    var status: CartStatus = CartStatus.none
    var store: StoreLocationEntity? = null
    var subTotal: Double = 0.toDouble()
    var tax: Double = 0.toDouble()
    var totalWithTax: Double = 0.toDouble()
    var errors: Array<CartItemError> = arrayOf()
    var coupons: Array<Coupon> = arrayOf()
    var validPayments: EnumSet<PaymentMethod>? = null

    /**
     * Keeps only coupons whose status is couldBeApplied or applied, in array order; every other
     * status is left out.
     */
    val applicableCoupons: List<Coupon>
        get() = coupons.filter { it.status == CouponStatus.couldBeApplied || it.status == CouponStatus.applied }

    // A cart without an expiry time counts as expired
    val isExpired: Boolean
        get() {
            return parseExpireTime()?.let { ZonedDateTime.now(storeTimeZone).isAfter(it) } ?: true
        }

    /**
     * When there is no scheduled time, the pickup is as soon as possible, and pickupDateTime then
     * falls back to the current time.
     */
    val isAsapPickup: Boolean
        get() = scheduledPickupTime == null

    val isOnLot: Boolean
        get() = onLotDetails?.pickupType == PickupType.onlot

    // Builds the store's offset from its hour, minute and second parts; missing parts count as 0
    val storeTimeZone: ZoneId
        get() {
            // For an offset of "-05:00" the parts are -5 and 0, giving -05:00. A null store or
            // offset gives UTC, and a part that is not a number makes toInt throw.
            val timeParts = store?.currentUtcOffset?.split(':')?.map { it.toInt() }

            return ZoneOffset.ofHoursMinutesSeconds(
                timeParts?.getOrNull(0) ?: 0,
                timeParts?.getOrNull(1) ?: 0,
                timeParts?.getOrNull(2) ?: 0
            )
        }

    val orderedDate: ZonedDateTime?
        get() = parseDateTime(orderDate)

    val pickupDate2: ZonedDateTime?
        get() = parseDateTime(scheduledPickupTime)

    /**
     * Never null: an unscheduled pickup shows the present moment in the store's zone.
     */
    val pickupDateTime: ZonedDateTime
        get() = pickupDate2 ?: ZonedDateTime.now(storeTimeZone)

    /**
     * Needs orderDate to be set, because format rejects a null temporal; formattedOrderTime has
     * the same need.
     */
    val formattedOrderDate: String
        get() = DateFormats.ofPattern("MMM d, yyyy", Locale.US).format(orderedDate)

    val formattedOrderTime: String
        get() = DateFormats.ofPattern("h:mm a", Locale.US).format(orderedDate)

    val formattedPickupTime: String
        get() = DateFormats.ofPattern("h:mm a", Locale.US).format(pickupDateTime)

    private fun parseExpireTime(): ZonedDateTime? {
        return parseDateTime(expireTime)
    }

    // Parses a UTC timestamp and converts it to the store's time zone
    private fun parseDateTime(inputDate: String?): ZonedDateTime? {
        return if (inputDate != null) {
            val builder = DateFormatBuilder()
                    .append(DateFormats.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US))
                    .appendOptional(DateFormats.ofPattern("", Locale.US))
            // The pattern has no zone, so withZone makes the parser read the text as UTC.
            val formatter = builder.toFormatter().withZone(ZoneOffset.UTC)

            // Everything from the first '.' on is dropped, so fractional seconds never reach the
            // pattern. A time of 10:15:30.250 becomes 10:15:30 UTC, which a -05:00 store reads as
            // 05:15:30.
            ZonedDateTime.parse(inputDate.split('.').first(), formatter)
                    .withZoneSameInstant(storeTimeZone)
        } else null
    }

}
