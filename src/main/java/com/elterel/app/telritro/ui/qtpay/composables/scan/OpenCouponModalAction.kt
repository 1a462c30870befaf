/*
 * Function object that forwards each invocation to the wrapped open-coupon-modal lambda.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

class OpenCouponModalAction(
    private val openCouponModal: () -> Unit
) : () -> Unit {
    fun invokeOpenCouponModal() {
        openCouponModal()
    }

    override fun invoke() {
        invokeOpenCouponModal()
    }
}
