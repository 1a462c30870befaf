/*
 * Moshi model of a store record: coordinates, contact details, check-in and on-lot flags, kitchen
 * hours, fuel prices, amenities and timezone. Every property is nullable and defaults to null, so
 * consumers must handle absent data. The class is open, so it can be subclassed.
 * StoreFavoriteMapper passes it to StoreMapper.
 */
package com.elterel.app.telritro.data.location

import com.squareup.moshi.Json

open class Store {
    @Json(name = "StoreId")
    val storeId: Int? = null

    @Json(name = "Longitude")
    val longitude: Double? = null

    @Json(name = "Latitude")
    val latitude: Double? = null

    @Json(name = "StoreName")
    val storeName: String? = null

    @Json(name = "StoreNumber")
    val storeNumber: Int? = null

    /**
     * Typed Any? so Moshi accepts whatever JSON shape arrives. It is private with no getter, so
     * nothing outside this class reads it.
     */
    @Json(name = "DivisionNumber")
    private val divisionNumber: Any? = null

    @Json(name = "MaxPumpCount")
    val maxPumpCount: Int? = null

    @Json(name = "Intersection")
    val intersection: String? = null

    @Json(name = "PhoneNumber")
    val phoneNumber: String? = null

    @Json(name = "CheckInEnabled")
    val checkInEnabled: Boolean? = null

    /**
     * The property name onLotEnabled differs from its JSON key OnLotDeliveryEnabled.
     */
    @Json(name = "OnLotDeliveryEnabled")
    val onLotEnabled: Boolean? = null

    /**
     * Typed Any? and private, like divisionNumber; the fence data is kept but not exposed.
     */
    @Json(name = "StoreFences")
    private val storeFences: Any? = null

    @Json(name = "Address")
    val address: Address? = null

    @Json(name = "Market")
    val market: String? = null

    /**
     * Private, as are isKitchenOnlineFlg and storeTypeNm, so other classes cannot read these
     * kitchen and type flags.
     */
    @Json(name = "HasKitchen")
    private val hasKitchen: Boolean? = null

    /**
     * Kitchen and on-lot times stay raw strings; no parsing or timezone conversion happens in this
     * class.
     */
    @Json(name = "KitchenOpen")
    val kitchenOpenTime: String? = null

    @Json(name = "KitchenClose")
    val kitchenCloseTime: String? = null

    @Json(name = "IsKitchenOnlineFlg")
    private val isKitchenOnlineFlg: Boolean? = null

    @Json(name = "StoreTypeNm")
    private val storeTypeNm: String? = null

    @Json(name = "Distance")
    val distance: Double? = null

    @Json(name = "FuelInfos")
    val fuelInfos: List<FuelInfo>? = null

    @Json(name = "Amenities")
    val amenities: List<Amenity>? = null

    @Json(name = "OnLotStartTime")
    val onLotStartTime: String? = null

    @Json(name = "OnLotEndTime")
    val onLotEndTime: String? = null

    @Json(name = "Timezone")
    val timezone: Timezone? = null
}
