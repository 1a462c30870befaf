/*
 * Adapter delegate for coupon rows. The adapter calls matches to pick a delegate for each item,
 * and this one claims only Coupon items. For those items, createViewHolder inflates a row binding
 * and wraps it in a CouponViewHolder, which reports taps to the listener given at construction.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import app.menu.adapters.AbstractSelectableDelegate
import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.CouponRowItemBinding
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.presentation.base.ViewStateMarker

class CouponDelegate(private val listener: CouponListener) :
    AbstractSelectableDelegate<Coupon>() {

    override fun matches(data: ViewStateMarker): Boolean {
        return data is Coupon
    }

    override fun createViewHolder(parent: ViewGroup, adapter: BaseAdapter<Coupon>): SelectableViewHolder<Coupon> {
        // The parent supplies only layout params; passing false leaves adding the view to the
        // adapter.
        val binding = CouponRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding, adapter, listener)
    }
}
