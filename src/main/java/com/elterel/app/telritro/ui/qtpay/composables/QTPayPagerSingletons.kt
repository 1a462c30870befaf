/*
 * Holds PagerContentLambda wrapped by k1.c_2.c under key 2129505041; pagerContent returns the
 * current `lambda-1`.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import d1.k_2

object QTPayPagerSingletons {
    @JvmField
    var `lambda-1`: (k_2, Int) -> Unit = k1.c_2.c(
        2129505041,
        false,
        PagerContentLambda
    ) as (k_2, Int) -> Unit

    val pagerContent: (k_2, Int) -> Unit
        get() = `lambda-1`
}
