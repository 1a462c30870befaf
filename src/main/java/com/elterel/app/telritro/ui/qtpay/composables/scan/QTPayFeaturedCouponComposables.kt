/*
 * Holds two reusable composable lambdas that each draw featuredCouponIconFallback and are exposed
 * through getter functions. On each call, a lambda either skips its group or renders the icon
 * between optional trace markers.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object QTPayFeaturedCouponComposables {

	@JvmField
	var lambda1: (Composer, Int) -> Unit = composableLambdaInstance(1302220537, false) { composer: Composer, changed: Int ->
		// Skip when nothing changed and the composer allows skipping
		if ((changed and 0b1011) == 0b0010 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				// Start and end markers are emitted only while tracing is active, so they stay
				// paired around the icon call.
				traceEventStart(
					1302220537, changed, -1,
					"com.elterel.app.telritro.ui.qtpay.composables.scan.ComposableSingletons\$QTPayFeaturedCouponKt.lambda-1.<anonymous> (QTPayFeaturedCoupon.kt:96)"
				)
			}
			featuredCouponIconFallback(composer, 0)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as (Composer, Int) -> Unit

	@JvmField
	var lambda2: (Composer, Int) -> Unit = composableLambdaInstance(235583754, false) { composer: Composer, changed: Int ->
		// Skip when nothing changed and the composer allows skipping
		if ((changed and 0b1011) == 0b0010 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(
					235583754, changed, -1,
					"com.elterel.app.telritro.ui.qtpay.composables.scan.ComposableSingletons\$QTPayFeaturedCouponKt.lambda-2.<anonymous> (QTPayFeaturedCoupon.kt:99)"
				)
			}
			featuredCouponIconFallback(composer, 0)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	} as (Composer, Int) -> Unit

	/**
	 * The getters read the var fields on each call, so reassigning lambda1 or lambda2 changes what
	 * later calls return.
	 */
	fun getFeaturedCouponPreview(): (Composer, Int) -> Unit = lambda1
	fun getFeaturedCouponPreviewAlt(): (Composer, Int) -> Unit = lambda2
}
