/*
 * Pickup parameters written with capitalized keys; @field:Json puts each name on the backing
 * field, and StoreId may be null.
 */
package app.checkout.request

import com.squareup.moshi.Json

class CartPickupParams (@field:Json(name = "MenuId") private val menuId: Int,
                        @field:Json(name = "StoreId") private val storeId: Int?,
                        @field:Json(name = "PickUpType") private val pickupType: Int)
