package com.elterel.app.telritro.data.coupon.models

/**
 * A barcode the coupon service refused; the message is the reason to show the user.
 */
class RewardKouponException(message: String?) : Exception(message)
