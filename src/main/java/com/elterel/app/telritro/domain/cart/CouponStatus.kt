/*
 * Coupon states whose Moshi JSON names "0" to "3" match their ordinals, which fromOrdinal looks
 * up; ordinal 4 returns null.
 */
package com.elterel.app.telritro.domain.cart

import com.squareup.moshi.Json

enum class CouponStatus {

    @Json(name = "0")
    unApplied,
    @Json(name = "1")
    applied,
    @Json(name = "2")
    available,
    @Json(name = "3")
    couldBeApplied;

    companion object {
        val map = values().associateBy(CouponStatus::ordinal)
        fun fromOrdinal(ordinal: Int?) = map[ordinal]
    }
}
