/*
 * Contract for querying feature flags by name, both synchronously and as RxJava Maybe or Single
 * streams.
 */
package app.features

import io.reactivex.Maybe
import io.reactivex.Single

interface FeatureToggle {
	fun isEnabledMaybe(feature: String): Maybe<Boolean>

	fun isAchPaymentEnabled(): Boolean

	fun observeAchPaymentEnabled(): Single<Boolean>

	fun isFeatureEnabled(feature: String): Boolean

	fun isEnabledSingle(feature: String): Single<Boolean>
}
