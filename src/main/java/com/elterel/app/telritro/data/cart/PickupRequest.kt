package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json as g_2

/**
 * All fields are private and set only here; pickupTime alone may be null.
 */
class PickupRequest(
    @field:g_2(name = "StoreId") private val storeId: Int,
    @field:g_2(name = "MenuId") private val menuId: Int,
    @field:g_2(name = "ScheduledPickupTime") private val pickupTime: String?,
    @field:g_2(name = "PickUpType") private val pickupType: Int,
    @field:g_2(name = "UserForceTender") private val forceTender: Boolean
)
