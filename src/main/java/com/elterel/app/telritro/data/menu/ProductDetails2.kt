package com.elterel.app.telritro.data.menu

/**
 * Every field is nullable with no default. Callers must handle a missing sku, price, sale price,
 * id or stock flag.
 */
class ProductDetails2 {
    @dg.g_2(name = "Sku")
    private var sku: String? = null

    @dg.g_2(name = "Price")
    private var price: Float? = null

    @dg.g_2(name = "SalePrice")
    private var salePrice: Float? = null

    @dg.g_2(name = "GlobalId")
    private var globalId: Int? = null

    @dg.g_2(name = "InStock")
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
