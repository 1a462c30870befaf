package com.elterel.app.telritro.domain.cart

import com.squareup.moshi.Json as g_2

enum class CouponStatus {

    @g_2(name = "0")
    unApplied,
    @g_2(name = "1")
    applied,
    @g_2(name = "2")
    available,
    @g_2(name = "3")
    couldBeApplied;

    companion object {
        /**
         * Lookup uses ordinal; keep the declaration order so it matches the annotated names 0 to
         * 3.
         */
        val map = values().associateBy(CouponStatus::ordinal)
        fun fromOrdinal(ordinal: Int?) = map[ordinal]
    }
}
