/*
 * Converts the network cart response into the domain cart model. toCart is the entry point: it
 * copies scalar fields, puts zero in place of missing amounts, and hands nested parts to the other
 * to* methods. Those methods also call each other: toCartDeals uses toDealGroups, toCartItems and
 * toTaxes, and toCartItems uses toOptions. The array mappers return null for a null input, so
 * callers can keep the target's default with ?:. Enum lookups that find no case keep the default
 * too. Required fields are read with !!, so a line item or option that lacks one makes the whole
 * mapping throw.
 */
package com.elterel.app.telritro.domain.cart

import app.checkout.request.VehicleDetails
import com.elterel.app.telritro.data.cart.Cart
import com.elterel.app.telritro.data.cart.CartError
import com.elterel.app.telritro.data.cart.CartLineItem
import com.elterel.app.telritro.data.cart.CartOption
import com.elterel.app.telritro.data.cart.Coupon2 as CouponResponse
import com.elterel.app.telritro.data.cart.DealGroup as DataDealGroup
import com.elterel.app.telritro.data.cart.OrderDetails
import com.elterel.app.telritro.data.cart.RewardDiscount
import com.elterel.app.telritro.data.location.Store
import com.elterel.app.telritro.data.location.StoreMapper
import com.elterel.app.telritro.domain.location.StoreLocationEntity
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import java.util.EnumSet
import com.elterel.app.telritro.domain.cart.PaymentMethod as ValidPaymentType

class CartMapper {

    fun toCart(response: Cart): OrderCart {
        OrderCart().let { cart ->
            cart.id = response.id ?: 0
            // An ordinal with no OrderChannel case leaves the cart's default channel.
            cart.orderSource = OrderChannel.fromOrdinal(response.orderSource) ?: cart.orderSource
            cart.globalOrderNumber = response.globalOrderNumber
            cart.status = CartStatus.fromOrdinal(response.status) ?: cart.status
            // Missing amounts become 0.0, so a response with no tax value yields tax 0.0 rather
            // than null.
            cart.totalWithTax = response.totalWithTax ?: 0.0
            cart.tax = response.tax ?: 0.0
            cart.subTotal = response.subTotal ?: 0.0
            cart.discount = response.discount ?: 0.0
            cart.amountPaid = response.amountPaid
            cart.scheduledPickupTime = response.scheduledPickupTime
            cart.customerId = response.customerId
            cart.customerEmail = response.customerEmail
            cart.customerPhone = response.customerPhone
            cart.customerFirstName = response.customerFirstName
            cart.customerLastName = response.customerLastName
            cart.isFavorite = response.isFavorite
            cart.menuId = response.menuId ?: cart.menuId
            cart.forceTender = response.forceTender
            cart.forceTenderSystem = response.forceTenderSystem
            cart.maxCartAmount = response.maxCartAmount
            cart.forceTenderGuest = response.forceTenderGuest
            cart.forceTenderUserFlagged = response.forceTenderUserFlagged
            cart.forceTenderUserUnverified = response.forceTenderUserUnverified
            cart.isValid = response.isValid
            cart.prepTimeInSeconds = response.prepTimeInSeconds
            // The nested mappers return null only for a null input, and then the cart's default
            // collections stay.
            cart.errors = toErrors(response.errors) ?: cart.errors
            cart.coupons = toCoupons(response.coupons) ?: cart.coupons
            cart.order = toCartDeals(response.order) ?: cart.order
            cart.store = toLocation(response.store)
            cart.orderDate = response.orderDate
            cart.onLotDetails = toPromotion(response.onLotDetails)
            cart.validPayments = toPaymentTypes(response.validPaymentTypes)
            cart.lastUpdateTime = response.lastUpdateTs
            cart.expireTime = response.expireTs
            cart.entityId = response.entityId
            cart.paymentProvider = TokenProvider.fromOrdinal(response.paymentProvider)

            return cart
        }
    }

    /**
     * With a null input every field keeps its CarPickupDetails default. A pickup type ordinal with
     * no case becomes none.
     */
    fun toPromotion(response: VehicleDetails?): CarPickupDetails {
        return CarPickupDetails().apply {
            if (response != null) {
                this.pickupType = PickupType.fromOrdinal(response.pickupType) ?: PickupType.none
                this.location = response.location
                this.carColor = response.carColor
                this.carType = response.carType
                this.checkInTime = response.checkInTime
            }
        }
    }

    /**
     * Builds contents even from a null response; deals, items and discounts then keep their
     * defaults.
     */
    fun toCartDeals(response: OrderDetails?): CartContents {
        return CartContents().apply {
            this.deals = toDealGroups(response?.deals) ?: this.deals
            this.items = toCartItems(response?.items) ?: this.items
            this.discounts = toTaxes(response?.discount) ?: this.discounts
            // Items inside deal groups are listed together with the cart's own items
            val dealItems = deals.flatMap { it.items.toList() }
            // Example: two standalone items plus one deal of three items give items of length
            // five, while the three also stay inside their DealGroup.
            this.items = items + dealItems
        }
    }

    /**
     * A missing store becomes an empty StoreLocationEntity instead of null.
     */
    fun toLocation(response: Store?): StoreLocationEntity {
        return response?.let {
            StoreMapper().mapStore(it)
        } ?: StoreLocationEntity()
    }

    /**
     * Drops any ordinal for which fromOrdinal returns null. A null list yields an empty set.
     */
    fun toPaymentTypes(paymentTypes: List<Int>?): EnumSet<ValidPaymentType> {
        var paymentMethods = paymentTypes?.mapNotNull {
            ValidPaymentType.fromOrdinal(it)
        }?.let {
            // EnumSet.copyOf throws IllegalArgumentException on an empty plain collection, so the
            // empty case uses noneOf. For example, [99] with no matching case maps to an empty
            // list and lands here.
            if (it.isEmpty())
                EnumSet.noneOf(ValidPaymentType::class.java)
            else
                EnumSet.copyOf(it)
        }

        if (paymentMethods == null) {
            paymentMethods = EnumSet.noneOf(ValidPaymentType::class.java)
        }
        return paymentMethods
    }

    /**
     * A null id, name, itemRemoved, price or quantity throws NullPointerException through !!.
     * variantID is always 0 and inStock is always null here. CartItemOption does not override
     * equals, so toSet keeps options that carry identical values.
     */
    fun toOptions(response: Set<CartOption>?): Set<CartItemOption>? {
        return response?.map { CartItemOption(
                id = it.id!!,
                variantID = 0,
                name = it.name!!,
                variantName = it.variantName ?: "",
                optionGroupName = it.optionGroupName ?: "",
                itemRemoved = it.itemRemoved!!,
                originalUnitPrice = it.originalUnitPrice!!,
                sellingPrice = it.sellingPrice!!,
                inStock = null,
                quantity = it.quantity!!,
                calorieCount = it.calorieCount) }?.toSet()
    }

    /**
     * An unknown error code keeps none, a missing message gets the fixed fallback text, and a
     * missing item id becomes empty.
     */
    fun toErrors(response: Array<CartError>?): Array<CartItemError>? {
        return response?.map {
            CartItemError().apply {
                this.errorCode = CartErrorCode.fromCode(it.errorCode) ?: this.errorCode
                this.errorMessage = it.errorMessage ?: "An unknown error has occurred."
                this.cartItemID = it.cartItemID ?: ""
            }
        }?.toTypedArray()
    }

    /**
     * Any null among the !! fields throws, and qtID is always 0. Options replace the empty default
     * only when the line carries an options set.
     */
    fun toCartItems(response: Array<CartLineItem>?): Array<CartItem>? {
        return response?.map {
            val cartItem = CartItem(
                    id = it.id!!,
                    globalID = it.globalId!!,
                    qtID = 0L,
                    name = it.name!!,
                    variantName = it.variantName!!,
                    originalUnitPrice = it.originalUnitPrice!!,
                    sellingPrice = it.sellingPrice!!,
                    quantity = it.quantity!!,
                    calorieCount = it.calorieCount
            )
            cartItem.apply {
                options = toOptions(it.options) ?: options
            }
        }?.toTypedArray()
    }

    /**
     * Deal items go through toCartItems, so the same !! rules apply, and null items keep an empty
     * array.
     */
    fun toDealGroups(response: Array<DataDealGroup>?): Array<DealGroup>? {
        return response?.map {
            DealGroup().apply {
                this.items = toCartItems(it.items) ?: this.items
                this.dealGroupID = it.dealGroupID
                this.dealGroupSequenceID = it.dealGroupSequenceID
                this.refund = it.refund
                this.void = it.void
                this.description = it.description
                this.price = it.price
            }
        }?.toTypedArray()
    }

    /**
     * A status ordinal outside 0..3 keeps the Coupon's own default status.
     */
    fun toCoupons(response: Array<CouponResponse>?): Array<Coupon>? {
        return response?.map {
            Coupon().apply {
                this.barCode = it.barCode
                this.status = CouponStatus.fromOrdinal(it.status) ?: this.status
                this.lineItemID = it.lineItemID
                this.offerID = it.offerID
                this.imageUrl = it.imageUrl
                this.title = it.title
                this.subtitle = it.subtitle
                this.expirationDate = it.expirationDate
            }
        }?.toTypedArray()
    }

    /**
     * A missing line item id becomes 0 and missing amounts become 0.0, while discountType is
     * copied as is.
     */
    fun toTaxes(response: Array<RewardDiscount>?): Array<CartDiscount>? {
        return response?.map {
            CartDiscount().apply {
                this.discountType = it.discountType
                this.lineItemId = it.lineItemId ?: 0
                this.originalRewardDiscount = it.originalRewardDiscount ?: 0.0
                this.appliedDiscountAmount = it.appliedDiscountAmount ?: 0.0
            }
        }?.toTypedArray()
    }

}
