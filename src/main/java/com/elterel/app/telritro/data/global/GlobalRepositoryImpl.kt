/*
 * Serves app-wide settings from a remote settings API through a short-lived local cache.
 * getGlobalSettings returns the cached list while it is under five minutes old, and otherwise
 * calls fetchGlobalSettings, which writes each known setting (with fallback defaults) and the
 * whole list into ApplicationCache before emitting. The rate-limit lookups skip that cache: each
 * reads the full list from the service, finds one entry by name and parses it, and
 * getRateLimitSettings then combines the two results into a RateLimit. The geofence radius uses
 * its own cache key, which cacheSettings also fills. Two Retrofit interfaces describe the same
 * endpoints under v3 and v2 paths.
 */
package com.elterel.app.telritro.data.global

import app.errors.ErrorCode
import app.errors.ErrorCodeException
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.data.zipSafely
import com.elterel.app.telritro.domain.ratelimit.RateLimit
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GlobalRepositoryImpl @Inject constructor(
    private val dataStore: ApplicationCache,
    private val globalService: GlobalService
) : GlobalSettingsSource {

  override fun getAndroidUnderVersionStop(): Single<GlobalSetting> {
    return globalService.getAndroidUnderVersionStop()
  }

  override fun getAndroidUnderVersionWarn(): Single<GlobalSetting> {
    return globalService.getAndroidUnderVersionWarn()
  }

  override fun getKitchenOutage(): Single<GlobalSetting> {
    return globalService.getKitchenOutage()
  }

  /**
   * Each call makes its own network request. It is empty when the setting is absent or blank, and
   * it errors with NumberFormatException when the value is not numeric.
   */
  private fun getMaxNumberOfRequests2(): Maybe<Int> {
    return globalService.getGlobalSettings()
        .flatMapObservable { Observable.fromIterable(it) }
        .findIntSetting("TokenizeRateLimitRequestCount")
  }

  private fun getMaxTimeSpanInSeconds2(): Maybe<Int> {
    return globalService.getGlobalSettings()
        .flatMapObservable { Observable.fromIterable(it) }
        .findIntSetting("TokenizeRateLimitTimeSpanInSeconds")
  }

  /**
   * The two lookups make two separate requests. A missing value becomes 0, so createRateLimit
   * falls back to RateLimit(). Any error, including a non-numeric value, is replaced by an
   * ErrorCodeException with QT8103.
   */
  override fun getRateLimitSettings(): Single<RateLimit> {
    return zipSafely(
        getMaxTimeSpanInSeconds2().switchIfEmpty(Maybe.just(0)),
        getMaxNumberOfRequests2().switchIfEmpty(Maybe.just(0))
    ) { maxTimeSpanInSeconds, maxNumberOfRequests ->
      createRateLimit(maxTimeSpanInSeconds, maxNumberOfRequests)
    }
        .toSingle()
        .onErrorResumeNext { Single.error(ErrorCodeException(
            ErrorCode.QT8103,
            Exception("Error retrieving rate limit settings"))) }
  }

  // Takes the first setting with the given name and parses its non-empty value as an Int.
  private fun Observable<GlobalSetting>.findIntSetting(name: String): Maybe<Int> {
    // Only the first entry with a matching name is considered. If that entry is blank, the result
    // is empty even when a later duplicate has a value.
    return this
        .filter { it.name == name }
        .firstElement()
        .filter { it.value != null && it.value?.isNotEmpty() == true }
        .map { it.value }
        .map { it.toInt() }
  }

  /**
   * Both values must be positive. For example, (60, 5) gives RateLimit(60, 5), while (0, 5) or
   * (60, -1) gives the default RateLimit().
   */
  private fun createRateLimit(maxTimeSpanInSeconds: Int, maxNumberOfRequests: Int) =
      if (maxTimeSpanInSeconds > 0 && maxNumberOfRequests > 0) {
        RateLimit(maxTimeSpanInSeconds, maxNumberOfRequests)
      }
      else {
        RateLimit()
      }

  companion object {
    /**
     * This value is in minutes and is used as the age limit for the cached settings list.
     */
    private const val GLOBAL_SETTINGS_EXPIRATION = 5L
  }

  override fun getGlobalSettings(): Single<List<GlobalSetting>> {
    // The list is written as a List but read back as Array<GlobalSetting> and converted.
    // fromCallable delays the cache read until subscription.
    return if (dataStore.exists("cache_global_settings") && !dataStore.isOlderThan(
            "cache_global_settings",
            GLOBAL_SETTINGS_EXPIRATION,
            TimeUnit.MINUTES
        )) {
      Single.fromCallable {
        dataStore.get("cache_global_settings", Array<GlobalSetting>::class.java)
      }.map { it.toList() }
    }
    else {
      fetchGlobalSettings()
    }
  }

  fun fetchGlobalSettings(): Single<List<GlobalSetting>> {
    // This always goes to the network and refreshes every cached key. If the request fails,
    // nothing is written.
    return globalService.getGlobalSettings().map { cacheSettings(it) }
  }

  // Stores the individual settings (with defaults) and the full list in the cache.
  private fun cacheSettings(list: List<GlobalSetting>): List<GlobalSetting> {
    // When names are duplicated, the first match wins.
    fun find(name: String) = list.firstOrNull { it.name == name }

    dataStore.put("cache_start_padding", find("FirstPickupTimePadMin")?.value ?: "15")
    dataStore.put("cache_end_padding", find("LastPickupTimePadMin")?.value ?: "9")
    dataStore.put("cache_fuel_grade", find("DefaultPresentationFuelGrade")?.value ?: "7")
    dataStore.put(
        "cache_request_timeout_seconds",
        find("QTServiceRequestTimeoutSeconds")?.value ?: "60"
    )
    dataStore.put("cache_car_makes", find("VehicleMakes")?.value ?: "")
    // This is stored as an Int because getGeofenceRadius reads it as Int. A non-numeric value such
    // as "abc" falls back to 1000.
    dataStore.put("cache_geofence_radius", find("StoreGeofenceRadiusInFeet")?.value?.toIntOrNull() ?: 1000)
    dataStore.put("MyQTHeaderImage", find("MyQTHeaderImage")?.value)
    dataStore.put("TokenizeRateLimitTimeSpanInSeconds", find("TokenizeRateLimitTimeSpanInSeconds")?.value ?: "")
    dataStore.put("TokenizeRateLimitRequestCount", find("TokenizeRateLimitRequestCount")?.value ?: "")
    // Kotlin's nullable String.toBoolean() is true only for "true" in any case, so a missing
    // setting turns the feature off.
    dataStore.put("feature_vwk", find("VWKEnabled")?.value.toBoolean())
    dataStore.put("feature_barcode_scanner", find("OfferBarcodesEnabled")?.value.toBoolean())
    dataStore.put("feature_ach_payments", find("ACHPaymentsEnabled")?.value.toBoolean())
    dataStore.put("cache_password_regex", find("PasswordRegex")?.value ?: "^(?!.*^\\s)(?!.*[ ]$)(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?!.*[\\t\\n\\r])[A-Za-z\\d\\W _]{6,20}")
    dataStore.put("cache_password_regex_description", find("PasswordRegexDescription")?.value ?: "6-20 characters, 1 lowercase letter, 1 capital letter, and 1 number.")
    dataStore.put("feature_pay_at_pump", find("PayAtPumpEnabled")?.value.toBoolean())
    dataStore.put("feature_store_tie_in", find("StoreTieInEnabled")?.value.toBoolean())
    dataStore.put("feature_recent_transactions", find("RecentTransactionsEnabled")?.value.toBoolean())
    dataStore.put("cache_qt_pay_coupon_expiration_seconds", find("QTPayCouponExpirationSeconds")?.value ?: "3600")
    // A value that does not fit in a Short, such as "40000", falls back to 5.
    dataStore.put("cache_minimum_payment_token_count", find("MinimumPaymentTokenCount")?.value?.let { it.toShortOrNull() } ?: 5.toShort())
    dataStore.put("feature_scan_to_pay_coupons_enabled", find("ScanToPayCouponsEnabled")?.value.toBoolean())

    // The full list is stored last and is what getGlobalSettings checks for freshness.
    dataStore.put("cache_global_settings", list)
    return list
  }

  override fun getGeofenceRadius(): Single<Int> {
    // Unlike the list, this key has no age check, so it stays until cacheSettings or this method
    // overwrites it. In the cached branch the read runs when this method is called, not when the
    // Single is subscribed.
    return if (dataStore.exists("cache_geofence_radius")) {
      Single.just(dataStore.get("cache_geofence_radius", Int::class.java))
    }
    else {
      // A blank or non-numeric value becomes 1000. The parsed radius is cached only after a
      // successful response.
      globalService.getGeofenceRadius()
          .map { it.value?.toIntOrNull() ?: 1000 }
          .doOnSuccess { radius -> dataStore.put("cache_geofence_radius", radius) }
    }
          .onErrorReturn { 1000 }
  }

  /**
   * Every endpoint sends Cache-Control: no-cache, so HTTP caches must revalidate with the server
   * instead of serving a stored copy.
   */
  interface GlobalService {

    @Headers("Cache-Control: no-cache")
    @GET("/v3/settings")
    fun getGlobalSettings(): Single<List<GlobalSetting>>

    @Headers("Cache-Control: no-cache")
    @GET("/v3/settings/name/StoreGeofenceRadiusInFeet")
    fun getGeofenceRadius(): Single<GlobalSetting>

    @Headers("Cache-Control: no-cache")
    @GET("/v3/settings/name/AndroidUnderVersionWarn")
    fun getAndroidUnderVersionWarn(): Single<GlobalSetting>

    @Headers("Cache-Control: no-cache")
    @GET("/v3/settings/name/AndroidUnderVersionStop")
    fun getAndroidUnderVersionStop(): Single<GlobalSetting>

    @Headers("Cache-Control: no-cache")
    @GET("/v3/settings/name/GlobalKitchenOutage")
    fun getKitchenOutage(): Single<GlobalSetting>
  }

  /**
   * This interface overrides all five calls with v2 paths, so a Retrofit implementation built from
   * it hits the v2 routes while the repository code stays the same.
   */
  interface GlobalServiceV2 : GlobalService {
    @Headers("Cache-Control: no-cache")
    @GET("/v2/user/Mobile/settings")
    override fun getGlobalSettings(): Single<List<GlobalSetting>>

    @Headers("Cache-Control: no-cache")
    @GET("/v2/user/Mobile/settings/name/StoreGeofenceRadiusInFeet")
    override fun getGeofenceRadius(): Single<GlobalSetting>

    @Headers("Cache-Control: no-cache")
    @GET("/v2/user/Mobile/settings/name/AndroidUnderVersionWarn")
    override fun getAndroidUnderVersionWarn(): Single<GlobalSetting>

    @Headers("Cache-Control: no-cache")
    @GET("/v2/user/Mobile/settings/name/AndroidUnderVersionStop")
    override fun getAndroidUnderVersionStop(): Single<GlobalSetting>

    @Headers("Cache-Control: no-cache")
    @GET("/v2/user/Mobile/settings/name/GlobalKitchenOutage")
    override fun getKitchenOutage(): Single<GlobalSetting>
  }
}
