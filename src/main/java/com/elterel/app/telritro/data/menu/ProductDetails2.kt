/*
 * Holds one product's SKU, prices and stock flag as Moshi reads them from JSON. Every field is
 * nullable and private, so a key missing from the payload shows up as null through its getter.
 */
package com.elterel.app.telritro.data.menu

import com.squareup.moshi.Json

class ProductDetails2 {
    @Json(name = "Sku")
    private var sku: String? = null

    @Json(name = "Price")
    private var price: Float? = null

    @Json(name = "SalePrice")
    private var salePrice: Float? = null

    @Json(name = "GlobalId")
    private var globalId: Int? = null

    @Json(name = "InStock")
    private var inStock: Boolean? = null

    fun getGlobalId(): Int? {
        return globalId
    }

    fun getInStock(): Boolean? {
        return inStock
    }

    fun getPrice(): Float? {
        return price
    }

    fun getSalePrice(): Float? {
        return salePrice
    }

    fun getSku(): String? {
        return sku
    }
}
