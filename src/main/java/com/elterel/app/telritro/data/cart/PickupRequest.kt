/*
 * Pickup request: store, menu, optional pickup time, type and force-tender flag, set only through
 * the constructor. @field: puts each Json name on the backing field.
 */
package com.elterel.app.telritro.data.cart

import com.squareup.moshi.Json

class PickupRequest(
    @field:Json(name = "StoreId") private val storeId: Int,
    @field:Json(name = "MenuId") private val menuId: Int,
    @field:Json(name = "ScheduledPickupTime") private val pickupTime: String?,
    @field:Json(name = "PickUpType") private val pickupType: Int,
    @field:Json(name = "UserForceTender") private val forceTender: Boolean
)
