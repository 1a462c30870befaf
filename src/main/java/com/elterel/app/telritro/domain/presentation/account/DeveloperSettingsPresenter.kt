/*
 * Backs a developer settings screen: it reads flags, identifiers and feature switches from
 * ApplicationCache into a list of DebugItem rows. It also lets the user switch environments,
 * toggle two cached flags, refresh global settings and copy a value to the clipboard.
 * openSystemSettings must run first, since it stores the Context that clipboard copying uses,
 * starts observing the current environment and builds the first list. Actions that change cached
 * state or sessions either rebuild the list or report back through the view, and every
 * subscription is kept in disposables from BasePresenter.
 */
package com.elterel.app.telritro.domain.presentation.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.errors.ErrorCode
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.urbanairship.AirshipManager
import com.elterel.app.telritro.data.util.ApplicationCache
import com.elterel.app.telritro.domain.completableLoading
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import settings.GlobalSettingsInteractor
import app.environment.Environment as EnvironmentConfig
import app.environment.EnvironmentProvider
import javax.inject.Inject
import debug.DebugItem
import offers.ConsumerInfo

class DeveloperSettingsPresenter @Inject
constructor(private val environmentInteractor: EnvironmentProvider,
            private val loginInteractor: AccountInteractor,
            private val app: App,
            private val dataStore: ApplicationCache,
            private val globalSettingsInteractor: GlobalSettingsInteractor,
            private val airshipHelper: AirshipManager) : BasePresenter<AccountDetailsScreen>(), AccountSettingsActions {

    // Assigned only in openSystemSettings; showAccountDetails reads it, so calling that method
    // first throws UninitializedPropertyAccessException.
    private lateinit var context: Context

    // Has no backing field, so each read asks the provider for the list again.
    private val environmentList: List<EnvironmentConfig>
        get() = environmentInteractor.getEnvironments()

    // Builds the rows in a fixed order and hands the whole list to the view in one call; it runs
    // on screen setup and again after a successful global settings refresh.
    private fun buildSettingsInfo() {

        val debugDetails = ArrayList<DebugItem>()
        // Comparing with true makes a missing value count as false.
        val isDevEnabled = dataStore.get("cache_developmental_features_enabled", Boolean::class.java) == true
        val isV3enabled = dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true

        view?.setSaveEnabled(isDevEnabled)
        view?.setPermissions(isV3enabled, false)

        val installId = dataStore.get("cache_installId", String::class.java)
        debugDetails.add(DebugItem("Install Id:", installId ?: "null"))

        val deviceIdentity = dataStore.get("cache_device_consumer_identity", ConsumerInfo::class.java)
        // The elvis branch runs only when nothing is cached, because add returns a non-null
        // Boolean; a cached ConsumerInfo with a null consumerIdentity also shows the text "null".
        deviceIdentity?.let {
            debugDetails.add(DebugItem("KM Device Identity:", it.consumerIdentity ?: "null"))
        } ?: debugDetails.add(DebugItem("KM Device Identity:", "null"))

        val userIdentity = dataStore.get("cache_user_consumer_identity", ConsumerInfo::class.java)
        userIdentity?.let {
            debugDetails.add(DebugItem("KM User Identity:", it.consumerIdentity ?: "null"))
        } ?: debugDetails.add(DebugItem("KM User Identity:", "null"))

        val timeout = dataStore.get("cache_request_timeout_seconds", String::class.java)
        debugDetails.add(DebugItem("Request Timeout (Seconds):", timeout ?: "null"))

        val startPadding = dataStore.get("cache_start_padding", String::class.java)
        debugDetails.add(DebugItem("Order Time Start Pad (Minutes):", startPadding ?: "null"))

        val endPadding = dataStore.get("cache_end_padding", String::class.java)
        debugDetails.add(DebugItem("Order Time End Pad (Minutes):", endPadding ?: "null"))

        val userAccountVerified = dataStore.get("cache_User", User::class.java)
        // When no user is cached the safe call yields null, and calling toString on null gives the
        // text "null", so the row always has a value.
        debugDetails.add(DebugItem("Account Verified:", userAccountVerified?.isAccountVerified.toString()))

        debugDetails.add(DebugItem("Urban Airship Channel Id: ", airshipHelper.namedUserId))

        val VWKEnabled = dataStore.get("feature_vwk", Boolean::class.java)
        debugDetails.add(DebugItem("VWK Enabled:", VWKEnabled?.toString() ?: "null"))

        val barcodeScannerEnabled = dataStore.get("feature_barcode_scanner", Boolean::class.java)
        debugDetails.add(DebugItem("Barcode Scanner Enabled:", barcodeScannerEnabled?.toString() ?: "null"))

        val achPaymentsEnabled = dataStore.get("feature_ach_payments", Boolean::class.java)
        debugDetails.add(DebugItem("ACH Payments Enabled:", achPaymentsEnabled?.toString()
                ?: "null"))

        val payAtPumpEnabled = dataStore.get("feature_pay_at_pump", Boolean::class.java)
        debugDetails.add(DebugItem("Pay at Pump Enabled:", payAtPumpEnabled?.toString() ?: "null"))

        val storeTieInEnabled = dataStore.get("feature_store_tie_in", Boolean::class.java)
        debugDetails.add(DebugItem("Store Tie In Enabled:", storeTieInEnabled?.toString() ?: "null"))

        val fcmDeviceToken = dataStore.get("cache_fcm_token", String::class.java)
        debugDetails.add(DebugItem("FCM Device Token:", fcmDeviceToken ?: "null"))

        val recentTransactionsEnabled = dataStore.get("feature_recent_transactions", Boolean::class.java)
        debugDetails.add(DebugItem("Recent Transactions Enabled:", recentTransactionsEnabled?.toString()
                ?: "null"))

        val scanToPayCouponsEnabled = dataStore.get("feature_scan_to_pay_coupons_enabled", Boolean::class.java)
        debugDetails.add(DebugItem("Scan To Pay Coupons Enabled:", scanToPayCouponsEnabled?.toString()
                ?: "null"))

        view?.showLinkedAccounts(debugDetails)

    }

    override fun hideLoading() {
        view?.hideDialog()
    }

    // Clears the cached global settings, then fetches them and, only after that completes, logs
    // out; a failure in either step skips the rest and shows the failure toast, while success
    // rebuilds the rows.
    override fun onSaveClicked() {
        dataStore.clear("cache_global_settings")
        val promise = globalSettingsInteractor
                .fetch()
                .andThen(loginInteractor.logout())
                .compose(completableSchedulers())

        disposables.add(promise.subscribe({
            buildSettingsInfo()
            view?.showToast("Global Settings Refreshed!")
        }) { view?.showToast("Global Settings Refresh Failed...") })
    }

    // Flips the cached v3 services flag and tells the view; a missing value counts as false, so
    // the first call stores true.
    override fun onCancelClicked() {
        val isV3Enabled = dataStore.get("cache_v3_services_enabled", Boolean::class.java) ?: false
        val newEnabled = !isV3Enabled
        dataStore.put("cache_v3_services_enabled", newEnabled)
        view?.setPermissions(newEnabled, true)
    }

    override fun showSavingIndicator() {
        view?.clearErrors()
    }

    // Throws a RuntimeException and does nothing else.
    override fun onDeleteClicked() {
        throw RuntimeException("Test Crash")
    }

    // Stores the Context for later clipboard use, subscribes so the view shows each emitted
    // environment, lists all environments and builds the debug rows.
    override fun openSystemSettings(context: Context) {
        this.context = context
        disposables.add(environmentInteractor.observeEnvironment()
                .subscribe({ environmentConfig -> view?.showAccountType(environmentConfig) }) { throwable -> view?.onRequestError(ErrorCode.QT9001, throwable) })
        view?.showAccountTypes(environmentList)

        buildSettingsInfo()
    }

    override fun showAccountDetails(key: String, value: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(key, value))
        view?.showToast("Value copied to clipboard")
    }

    // Flips the cached developmental features flag, then logs out; the same message with the new
    // value is shown whether logout succeeds or fails, and the stored flag is not rolled back on
    // failure.
    override fun showEmptyState() {
        val isDevEnabled = dataStore.get("cache_developmental_features_enabled", Boolean::class.java) ?: false
        val newEnabled = !isDevEnabled
        dataStore.put("cache_developmental_features_enabled", newEnabled)

        disposables.add(loginInteractor.logout()
                .compose(completableSchedulers())
                .compose(completableLoading(view))
                .subscribe({
                    view?.showMessage("Development Features", newEnabled)
                }) { view?.showMessage("Development Features", newEnabled) })
    }

    // The app component is reset only after the selection completes and before the view shows the
    // new environment; on error neither happens and code QT9002 is reported.
    override fun selectAccountType(selectedEnvironment: EnvironmentConfig) {
        disposables.add(environmentInteractor.selectEnvironment(selectedEnvironment)
                .subscribe({
                    app.resetAppComponent()
                    view?.showAccountType(selectedEnvironment)
                })
                { view?.onRequestError(ErrorCode.QT9002, it) })
    }
}
