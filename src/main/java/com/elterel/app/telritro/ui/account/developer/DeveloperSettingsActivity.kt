/*
 * Shows developer settings as Compose content built from state holders. The presenter pushes
 * values into these holders through the screen callbacks. Some of those callbacks instead open
 * other developer activities or relaunch the app.
 */
package com.elterel.app.telritro.ui.account.developer

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.account.AccountDetailsScreen
import com.elterel.app.telritro.domain.presentation.account.AccountSettingsActions
import com.elterel.app.telritro.ui.account.AirshipTestDialogActivity
import com.elterel.app.telritro.ui.account.developer.composable.DeveloperSettingsScaffold as developerSettingsScaffold
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.showCustomToast
import debug.DebugItem
import app.environment.EnvironmentConfig
import javax.inject.Inject

class DeveloperSettingsActivity : BaseActivity(), AccountDetailsScreen {

    @Inject
    override lateinit var presenter: AccountSettingsActions

    /**
     * Each holder's value is read inside setContent, so assigning a new value recomposes the
     * scaffold with it.
     */
    private val shelfValues = mutableStateOf(listOf<DebugItem>())
    private val environments = mutableStateOf(listOf<EnvironmentConfig>())
    private val currentEnvironment = mutableStateOf<EnvironmentConfig?>(null)
    private val v3ServicesEnabled = mutableStateOf(false)

    private val devFeaturesEnabled = mutableStateOf(false)

    override val analyticsTrackingScreenName = "Developer Settings"

    /**
     * No layout resource; the screen comes from the Compose content in setLayout.
     */
    override fun getLayoutResId() = 0

    override fun setLayout() {
        setContent {
            developerSettingsScaffold(
                presenter = presenter,
                currentEnvironment = currentEnvironment.value,
                environments = environments.value,
                shelfValues = shelfValues.value,
                v3ServicesEnabled = v3ServicesEnabled.value,
                devFeaturesEnabled = devFeaturesEnabled.value,
                onBack = ::finish,
                onDebugItemClick = ::debugValueClicked
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter is lateinit and reading it
        // earlier would throw.
        getAppComponent().inject(this)
        presenter.attachView(this)
        presenter.openSystemSettings(this)
    }

    override fun onMenuInflated(menu: Menu) {
        // Hides the close action; finishing goes through the scaffold's onBack.
        val findItem = menu?.findItem(R.id.action_close)
        findItem?.isVisible = false
    }

    override fun showAccountTypes(list: List<EnvironmentConfig>) {
        environments.value = list
    }

    override fun showAccountType(current: EnvironmentConfig) {
        currentEnvironment.value = current
    }

    override fun setSaveEnabled(enabled: Boolean) {
        devFeaturesEnabled.value = enabled
    }

    override fun showLinkedAccounts(source: ArrayList<DebugItem>) {
        shelfValues.value = source
    }

    override fun showMessage(messageText: String, silent: Boolean) {
        // The flag picks the suffix rather than muting the toast: "Logging" with true gives
        // "Logging enabled", with false "Logging  disabled" (two spaces).
        showCustomToast(
            this@DeveloperSettingsActivity,
            messageText + if (silent) " enabled" else "  disabled"
        )
        val packageManager = baseContext.packageManager
        val i = packageManager.getLaunchIntentForPackage(baseContext.packageName)
        // Restarts from the app's launch intent; CLEAR_TASK drops the existing task so the new
        // settings load fresh.
        startActivity(
            i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun clearErrors() {
        // Opens the screen for sending test notifications.
        startActivity(Intent(this, NotificationsDevScreenActivity::class.java))
    }

    /**
     * Updates the V3 services state and optionally shows a restart notice
     */
    override fun setPermissions(v3Enabled: Boolean, displayMessage: Boolean) {
        // The state is always updated; only the restart notice depends on displayMessage.
        v3ServicesEnabled.value = v3Enabled
        if (displayMessage) {
            showCustomToast(
                this@DeveloperSettingsActivity,
                "V3 services ${if (v3Enabled) "enabled" else "disabled"}.  Restart the application to take effect"
            )
        }
    }

    override fun hideDialog() {
        // Opens the Airship test dialog activity.
        startActivity(Intent(this, AirshipTestDialogActivity::class.java))
    }

    fun debugValueClicked(debugItem: DebugItem) {
        // Passes the clicked item's key and value to the presenter.
        presenter.showAccountDetails(debugItem.key, debugItem.value)
    }

}
