package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json as g_2

/**
 * Open for subclassing. Every field defaults to null, so a partial record still builds and each
 * value needs a null check.
 */
open class Store {
    @g_2(name = "StoreId")
    val storeId: Int? = null

    @g_2(name = "Longitude")
    val longitude: Double? = null

    @g_2(name = "Latitude")
    val latitude: Double? = null

    @g_2(name = "StoreName")
    val storeName: String? = null

    @g_2(name = "StoreNumber")
    val storeNumber: Int? = null

    /**
     * Typed Any? and private with no getter, so this value is held but never read through this
     * class.
     */
    @g_2(name = "DivisionNumber")
    private val divisionNumber: Any? = null

    @g_2(name = "MaxPumpCount")
    val maxPumpCount: Int? = null

    @g_2(name = "Intersection")
    val intersection: String? = null

    @g_2(name = "PhoneNumber")
    val phoneNumber: String? = null

    @g_2(name = "CheckInEnabled")
    val checkInEnabled: Boolean? = null

    @g_2(name = "OnLotDeliveryEnabled")
    val onLotEnabled: Boolean? = null

    /**
     * Like divisionNumber, this field is typed Any? and has no getter, so its contents are opaque
     * here.
     */
    @g_2(name = "StoreFences")
    private val storeFences: Any? = null

    @g_2(name = "Address")
    val address: Address? = null

    @g_2(name = "Market")
    val market: String? = null

    @g_2(name = "HasKitchen")
    private val hasKitchen: Boolean? = null

    /**
     * Kitchen and on-lot times stay as raw strings, and timezone may itself be null.
     */
    @g_2(name = "KitchenOpen")
    val kitchenOpenTime: String? = null

    @g_2(name = "KitchenClose")
    val kitchenCloseTime: String? = null

    @g_2(name = "IsKitchenOnlineFlg")
    private val isKitchenOnlineFlg: Boolean? = null

    @g_2(name = "StoreTypeNm")
    private val storeTypeNm: String? = null

    @g_2(name = "Distance")
    val distance: Double? = null

    @g_2(name = "FuelInfos")
    val fuelInfos: List<FuelInfo>? = null

    @g_2(name = "Amenities")
    val amenities: List<Amenity>? = null

    @g_2(name = "OnLotStartTime")
    val onLotStartTime: String? = null

    @g_2(name = "OnLotEndTime")
    val onLotEndTime: String? = null

    @g_2(name = "Timezone")
    val timezone: Timezone? = null
}
