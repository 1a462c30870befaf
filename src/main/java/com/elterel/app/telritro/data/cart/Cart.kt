/*
 * Holds a cart decoded by Moshi, with each property read from the JSON key in its @Json name:
 * identity and validity, per-item errors, customer details, tender flags, timing, totals, store,
 * coupons, order contents and vehicle details. Every property is nullable and starts as null, so
 * any key missing from the payload stays null and readers must check each one. The order contents
 * nest further: order holds line items, deal groups and reward discounts. Errors and coupons each
 * use their own small type. Dates and timestamps stay as raw strings, and nothing here parses
 * them.
 */
package com.elterel.app.telritro.data.cart

import app.checkout.request.VehicleDetails
import com.elterel.app.telritro.data.location.Store
import com.squareup.moshi.Json

class Cart {
    @Json(name = "GlobalOrderNumber")
    var globalOrderNumber: String? = null

    /**
     * This is an array, so an empty JSON list gives a zero-length array while a missing key leaves
     * null, and callers must handle both.
     */
    @Json(name = "ErrorCodes")
    var errors: Array<CartError>? = null

    @Json(name = "ValidPaymentTypes")
    var validPaymentTypes: List<Int>? = null

    @Json(name = "Status")
    var status: Int? = null

    @Json(name = "Id")
    var id: Int? = null

    @Json(name = "IsValid")
    var isValid: Boolean? = null

    @Json(name = "Discount")
    var discount: Double? = null

    @Json(name = "CustomerFirstName")
    var customerFirstName: String? = null

    @Json(name = "CustomerLastName")
    var customerLastName: String? = null

    @Json(name = "CustomerPhone")
    var customerPhone: String? = null

    @Json(name = "CustomerEmail")
    var customerEmail: String? = null

    @Json(name = "CustomerId")
    var customerId: Int? = null

    @Json(name = "OrderSource")
    var orderSource: Int? = null

    @Json(name = "MaxCartAmount")
    var maxCartAmount: Boolean? = null

    /**
     * Each of the five force-tender flags is a separate nullable value, and nothing here combines
     * them.
     */
    @Json(name = "ForceTender")
    var forceTender: Boolean? = null

    @Json(name = "ForceTenderGuest")
    var forceTenderGuest: Boolean? = null

    @Json(name = "ForceTenderUserFlagged")
    var forceTenderUserFlagged: Boolean? = null

    @Json(name = "ForceTenderUserUnverified")
    var forceTenderUserUnverified: Boolean? = null

    @Json(name = "ForceTenderSystem")
    var forceTenderSystem: Boolean? = null

    @Json(name = "MenuId")
    var menuId: Int? = null

    @Json(name = "ScheduledPickupTime")
    var scheduledPickupTime: String? = null

    @Json(name = "PrepTimeInSeconds")
    var prepTimeInSeconds: Int? = null

    @Json(name = "OrderDate")
    var orderDate: String? = null

    @Json(name = "ExpireTs")
    var expireTs: String? = null

    @Json(name = "LastUpdateTs")
    var lastUpdateTs: String? = null

    @Json(name = "SubTotal")
    var subTotal: Double? = null

    @Json(name = "Tax")
    var tax: Double? = null

    @Json(name = "TotalWithTax")
    var totalWithTax: Double? = null

    @Json(name = "AmountPaid")
    var amountPaid: Double? = null

    /**
     * The Kotlin name drops the Current prefix of the JSON key, so the wire name differs from the
     * property name.
     */
    @Json(name = "CurrentEntityId")
    var entityId: String? = null

    @Json(name = "PaymentProvider")
    var paymentProvider: Int? = null

    @Json(name = "Store")
    var store: Store? = null

    @Json(name = "Coupons")
    var coupons: Array<Coupon2>? = null

    @Json(name = "IsFavorite")
    var isFavorite: Boolean? = null

    @Json(name = "Order")
    var order: OrderDetails? = null

    @Json(name = "OnLotOrderDetail")
    var onLotDetails: VehicleDetails? = null
}
