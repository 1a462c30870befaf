/*
 * Binds one coupon row. It shows the title, sets a click handler that sends the tap to the
 * listener, and shows either the checked or the unchecked icon depending on the coupon's status.
 */
package app.coupon

import app.menu.adapters.BaseAdapter
import app.menu.adapters.SelectableViewHolder
import com.elterel.app.telritro.databinding.CouponRowItemBinding
import com.elterel.app.telritro.domain.cart.Coupon
import com.elterel.app.telritro.domain.cart.CouponStatus
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show

class CouponViewHolder(
        private val binding: CouponRowItemBinding,
        adapter: BaseAdapter<Coupon>,
        private val listener: CouponListener
) : SelectableViewHolder<Coupon>(binding, adapter) {

    override fun bindItem(data: Coupon) {
        binding.couponText.text = data.title
        // The handler is replaced on every bind, so a recycled row reports the coupon it now
        // shows.
        binding.root.setOnClickListener{ notifyCouponSelected(data) }
        // Only the applied status shows the checked icon; every other status shows the unchecked
        // one.
        if(data.status == CouponStatus.applied){
            binding.couponChecked.show()
            binding.couponUnchecked.hide()
        }else{
            binding.couponChecked.hide()
            binding.couponUnchecked.show()
        }

    }

    private fun notifyCouponSelected(coupon: Coupon){
        // The position is read when the row is tapped, not when it is bound, so it reflects where
        // the row is now.
        listener.onCouponTapped(adapterPosition, coupon)
    }
}
