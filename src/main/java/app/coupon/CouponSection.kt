/*
 * Adapter for a coupon list that registers a single CouponDelegate at construction.
 */
package app.coupon

import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

@Suppress("UNCHECKED_CAST")
class CouponSection(listener: CouponListener) :
    BaseAdapter<ViewStateMarker>() {
    init {
        // The cast widens the delegate's item type to this adapter's type; it is unchecked, hence
        // the suppression.
        delegatesManager.addDelegate(CouponDelegate(listener) as AbstractSelectableDelegate<ViewStateMarker>)
    }
}
