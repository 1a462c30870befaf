/*
 * Maps numeric cart error codes from the server to named cases. fromCode looks the code up in a
 * table keyed by each case's code and returns null for any code with no case, such as 1500.
 */
package com.elterel.app.telritro.domain.cart

enum class CartErrorCode(val code: Int?) {
    none(0),
    forceTender(1000),
    forceTenderGuest(1001),
    forceTenderUserFlagged(1002),
    forceTenderUserUnverified(1003),
    kitchenOffline(2000),
    minMaxOptionItem(3000),
    itemUnavailable(4000),
    itemNotInCurrentMenu(4500),
    maxCartAmount(5000),
    maxSubmittedCartCount(6000),
    invalidScheduledPickup(7000),
    ScheduledPickupOutsideKitchenHours(7001),
    lastPickupTimePad(7002),
    invalidStoreLocation(8000),
    missingPayment(9000),
    insuffientPayment(10000),
    payeezyCaptureFailure(11000),
    maxCartCount(12000),
    maxCartCategoryCount(13000);

    companion object {
        /**
         * The codes are distinct, so each case gets its own key.
         */
        val map = values().associateBy(CartErrorCode::code)
        fun fromCode(code: Int?) = map[code]
    }
}
