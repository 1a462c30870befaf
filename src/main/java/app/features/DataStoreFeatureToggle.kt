/*
 * Answers feature-flag queries from cached Boolean values, with synchronous reads from
 * ApplicationCache and reactive reads from RxCacheShelf. Any feature listed in
 * developmentalFeatures reads as false unless the cache key cache_developmental_features_enabled
 * holds true. Missing flags default to false, and the ACH check combines three flags.
 */
package app.features

import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.util.RxCacheShelf
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single

class DataStoreFeatureToggle @Inject constructor(
    private val rxShelf: RxCacheShelf,
    private val dataStore: ApplicationCache,
    private val developmentalFeatures: List<String>
) : FeatureToggle {

    override fun isEnabledMaybe(feature: String): Maybe<Boolean> {
        // Developmental features stay off unless they have been switched on explicitly
        if (feature in developmentalFeatures &&
            dataStore.get("cache_developmental_features_enabled", Boolean::class.java) != true
        ) {
            return Maybe.just(false)
        }
        // Empty when the shelf item holds no Boolean; isEnabledSingle turns that into false.
        return rxShelf.getShelfItem(feature).flatMapMaybe { it.get(Boolean::class.java) }.map { isEnabled -> isEnabled }
    }

    override fun isAchPaymentEnabled(): Boolean {
        val achEnabled = isFeatureEnabled("feature_ach_payments")
        val storeTieInEnabled = isFeatureEnabled("feature_store_tie_in")
        val payAtPumpEnabled = isFeatureEnabled("feature_pay_at_pump")
        // Example: ACH on, store tie-in off and pay at pump on gives true; ACH off gives false
        // regardless.
        return achEnabled && (storeTieInEnabled || payAtPumpEnabled)
    }

    override fun observeAchPaymentEnabled(): Single<Boolean> {
        // Same rule as isAchPaymentEnabled but read through the shelf; zip emits once all three
        // Singles succeed.
        return Single.zip(
            isEnabledSingle("feature_ach_payments"),
            isEnabledSingle("feature_store_tie_in"),
            isEnabledSingle("feature_pay_at_pump")
        ) { achEnabled: Boolean, storeTieInEnabled: Boolean, payAtPumpEnabled: Boolean ->
            achEnabled && (storeTieInEnabled || payAtPumpEnabled)
        }
    }

    override fun isFeatureEnabled(feature: String): Boolean {
        // Developmental features stay off unless they have been switched on explicitly
        if (feature in developmentalFeatures &&
            dataStore.get("cache_developmental_features_enabled", Boolean::class.java) != true
        ) {
            return false
        }
        // A missing or null cached value counts as disabled.
        return dataStore.get(feature, Boolean::class.java) ?: false
    }

    override fun isEnabledSingle(feature: String): Single<Boolean> =
        isEnabledMaybe(feature).toSingle(false)
}
