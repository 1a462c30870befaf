/*
 * Callback for a tapped coupon row, given its adapter position and coupon.
 */
package app.coupon

import com.elterel.app.telritro.domain.cart.Coupon

interface CouponListener {
    fun onCouponTapped(pos: Int, coupon: Coupon)
}
