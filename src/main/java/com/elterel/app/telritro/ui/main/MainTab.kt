/*
 * Lists the bottom-bar tabs in the order the pager positions use, each tied to a title string and
 * a pair of icons for its unselected and selected states.
 */
package com.elterel.app.telritro.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.telritro.com.telritro.R

enum class MainTab(
    @StringRes private val title: Int,
    @DrawableRes private val inactiveIconRes: Int,
    @DrawableRes private val activeIconRes: Int
) {
    /**
     * Adding a constant changes the slot width in FeatureNotificationLayout and needs a branch in
     * tabToPosition and a pager fragment.
     */
    MY_QT(R.string.home_label, R.drawable.ic_home, R.drawable.ic_home_selected),
    QT_PAY(R.string.qt_pay, R.drawable.ic_qr_code, R.drawable.ic_qr_code_selected),
    ORDER(R.string.order, R.drawable.ic_orders, R.drawable.ic_orders_selected),
    STORES(R.string.stores_label, R.drawable.ic_map_pin, R.drawable.ic_map_pin_selected),
    OFFERS(R.string.offers, R.drawable.ic_offers, R.drawable.ic_offers_selected);

    @StringRes
    fun getTitle(): Int {
        return title
    }

    @DrawableRes
    fun getInactiveIconRes(): Int {
        return inactiveIconRes
    }

    @DrawableRes
    fun getActiveIconRes(): Int {
        return activeIconRes
    }
}
