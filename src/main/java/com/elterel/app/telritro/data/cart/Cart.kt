package com.elterel.app.telritro.data.cart

import app.checkout.request.VehicleDetails
import com.elterel.app.telritro.data.location.Store
import com.squareup.moshi.Json as g_2

/**
 * Every field is nullable and starts null, so callers must handle any of them being absent.
 */
class Cart {
    @g_2(name = "GlobalOrderNumber")
    var globalOrderNumber: String? = null

    @g_2(name = "ErrorCodes")
    var errors: Array<CartError>? = null

    @g_2(name = "ValidPaymentTypes")
    var validPaymentTypes: List<Int>? = null

    @g_2(name = "Status")
    var status: Int? = null

    @g_2(name = "Id")
    var id: Int? = null

    @g_2(name = "IsValid")
    var isValid: Boolean? = null

    @g_2(name = "Discount")
    var discount: Double? = null

    @g_2(name = "CustomerFirstName")
    var customerFirstName: String? = null

    @g_2(name = "CustomerLastName")
    var customerLastName: String? = null

    @g_2(name = "CustomerPhone")
    var customerPhone: String? = null

    @g_2(name = "CustomerEmail")
    var customerEmail: String? = null

    @g_2(name = "CustomerId")
    var customerId: Int? = null

    @g_2(name = "OrderSource")
    var orderSource: Int? = null

    /**
     * Despite the name, this is a Boolean flag, not a money amount.
     */
    @g_2(name = "MaxCartAmount")
    var maxCartAmount: Boolean? = null

    @g_2(name = "ForceTender")
    var forceTender: Boolean? = null

    @g_2(name = "ForceTenderGuest")
    var forceTenderGuest: Boolean? = null

    @g_2(name = "ForceTenderUserFlagged")
    var forceTenderUserFlagged: Boolean? = null

    @g_2(name = "ForceTenderUserUnverified")
    var forceTenderUserUnverified: Boolean? = null

    @g_2(name = "ForceTenderSystem")
    var forceTenderSystem: Boolean? = null

    @g_2(name = "MenuId")
    var menuId: Int? = null

    @g_2(name = "ScheduledPickupTime")
    var scheduledPickupTime: String? = null

    /**
     * A plain count of seconds, so 300 means five minutes.
     */
    @g_2(name = "PrepTimeInSeconds")
    var prepTimeInSeconds: Int? = null

    /**
     * Timestamps stay as raw strings here, and nothing in this class parses them.
     */
    @g_2(name = "OrderDate")
    var orderDate: String? = null

    @g_2(name = "ExpireTs")
    var expireTs: String? = null

    @g_2(name = "LastUpdateTs")
    var lastUpdateTs: String? = null

    @g_2(name = "SubTotal")
    var subTotal: Double? = null

    @g_2(name = "Tax")
    var tax: Double? = null

    @g_2(name = "TotalWithTax")
    var totalWithTax: Double? = null

    @g_2(name = "AmountPaid")
    var amountPaid: Double? = null

    /**
     * The property name differs from its key CurrentEntityId, so search by the key when tracing
     * it.
     */
    @g_2(name = "CurrentEntityId")
    var entityId: String? = null

    @g_2(name = "PaymentProvider")
    var paymentProvider: Int? = null

    @g_2(name = "Store")
    var store: Store? = null

    @g_2(name = "Coupons")
    var coupons: Array<Coupon2>? = null

    @g_2(name = "IsFavorite")
    var isFavorite: Boolean? = null

    @g_2(name = "Order")
    var order: OrderDetails? = null

    @g_2(name = "OnLotOrderDetail")
    var onLotDetails: VehicleDetails? = null
}
