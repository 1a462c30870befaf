/*
 * Runs the developer settings screen, where button taps, spinner picks and adapter edits go to the
 * injected presenter, and the presenter calls back the view methods here to open dialogs, fill the
 * environment spinner, list debug items or restart the app. The order in onCreate matters: the
 * debug adapter is built first, then the presenter is injected, and only then is it attached as
 * view and listener.
 */
package com.elterel.app.telritro.ui.account

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import app.telritro.com.telritro.R.id as ViewIds
import com.elterel.app.telritro.domain.settings.developer.DeveloperSettingsPresenter
import com.elterel.app.telritro.domain.settings.developer.DeveloperSettingsView
import com.elterel.app.telritro.domain.settings.developer.SettingsListener
import com.elterel.app.telritro.domain.environment.Environment
import debug.DebugItem
import com.elterel.app.telritro.ui.account.debug.DebugListAdapter
import com.elterel.app.telritro.ui.util.ViewUtils
import com.elterel.app.telritro.ui.common.BaseActivity
import com.elterel.app.telritro.ui.dialog.LocationServiceDialog
import com.elterel.app.telritro.ui.dialog.NetworkServiceDialog
import com.elterel.app.telritro.ui.dialog.NotificationDialog
import javax.inject.Inject

class DeveloperSettingsActivity : BaseActivity(),
    DeveloperSettingsView,
    SettingsListener {

    /**
     * Set by the inject call in onCreate; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: DeveloperSettingsPresenter

    override val contentLayoutId: Int
        get() = R.layout.activity_developer_options

    override val analyticsTrackingScreenName: String
        get() = "Developer Settings"

    /**
     * Created in setupRecyclerView; showDebugItems depends on it, so that setup has to run before
     * the presenter is attached.
     */
    private lateinit var debugListAdapter: DebugListAdapter

    private fun setupRecyclerView() {
        val lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL

        val recyclerView = findViewById<RecyclerView>(ViewIds.debug_information)
        recyclerView.layoutManager = lm
        debugListAdapter = DebugListAdapter(this)
        recyclerView.adapter = debugListAdapter
    }

    /**
     * Each button only forwards to the presenter; nothing here opens a dialog or changes a setting
     * directly.
     */
    override fun bindClickListeners() {
        findViewById<TextView>(ViewIds.enable_location_service_btn).setOnClickListener {
            presenter.showLocationServiceDialog()
        }
        findViewById<TextView>(ViewIds.enable_network_service_btn).setOnClickListener {
            presenter.showNetworkServiceDialog()
        }
        findViewById<TextView>(ViewIds.enable_notification_btn).setOnClickListener {
            presenter.showNotificationDialog()
        }
        findViewById<TextView>(ViewIds.test_crashlytics_btn).setOnClickListener {
            presenter.testCrashlytics()
        }
        findViewById<TextView>(ViewIds.enable_developmental_features_btn).setOnClickListener {
            presenter.enableDevelopmentalFeatures()
        }
    }

    override fun showLocationServiceDialog() {
        LocationServiceDialog(this).show()
    }

    override fun showNetworkServiceDialog() {
        NetworkServiceDialog(this).show()
    }

    override fun showNotificationDialog() {
        NotificationDialog(this).show()
    }

    /**
     * The adapter is set, then the stored selection, and only then the listener. For example, with
     * selectionPosition 1, the first report of 1 is ignored; picking 2 switches and stores 2;
     * picking 1 again switches back.
     */
    override fun showEnvironments(environments: List<Environment>, selectionPosition: Int) {
        val adapter = EnvironmentAdapter(this, environments)
        findViewById<Spinner>(ViewIds.pick_environment).also {
            it.adapter = adapter
        }
        // Selecting before the listener is attached keeps this call from reaching the presenter.
        findViewById<Spinner>(ViewIds.pick_environment).setSelection(selectionPosition)
        findViewById<Spinner>(ViewIds.pick_environment).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                private var lastPosition = selectionPosition

                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View,
                    position: Int,
                    id: Long
                ) {
                    // A Spinner reports its current selection once laid out, so the entry already
                    // selected would otherwise trigger an environment switch on open. This
                    // compares against the last chosen position, so picking the original entry
                    // again after another one still switches back.
                    if (position == lastPosition) return
                    lastPosition = position
                    // The cast relies on EnvironmentAdapter holding the Environment list passed
                    // in.
                    val selectedEnvironment = parentView.getItemAtPosition(position) as Environment
                    presenter.selectEnvironment(selectedEnvironment)
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
    }

    /**
     * Replaces the whole list and redraws every row, since no finer change is reported.
     */
    override fun showDebugItems(data: ArrayList<DebugItem>) {
        debugListAdapter.setItems(data)
        debugListAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        // Injection follows setupRecyclerView and precedes attachView, because the presenter
        // property is empty until this call.
        ViewUtils.getComponent(this).inject(this)
        presenter.attachView(this)
        presenter.attachListener(this)
        // Window insets are applied to the coordinator root so content is laid out against the
        // system bars.
        val coordinator = findViewById<CoordinatorLayout>(ViewIds.developer_settings_coordinator_Layout)
        ViewUtils.applyWindowInsets(coordinator, this)
        setDisplayHomeAsUpEnabled(true)
    }

    /**
     * A null menu is simply skipped through the safe calls.
     */
    override fun hideCloseMenuItem(menu: Menu?) {
        menu?.findItem(R.id.action_close)?.isVisible = false
    }

    /**
     * Called back through SettingsListener; the key and value are stored unchanged by the
     * presenter.
     */
    override fun saveSetting(key: String, value: String) {
        presenter.storeSetting(key, value)
    }

    override fun restartWithFeatureToggle(isDevFeatures: Boolean) {
        // The flag only picks the toast text, for example true gives "Developmental features
        // enabled".
        val message = if (isDevFeatures) "Developmental features enabled" else "Developmental features disabled"
        ViewUtils.showToast(this, message)
        // Relaunch the app from its own launch intent
        val packageManager: PackageManager = getBaseContext().getPackageManager()
        // getLaunchIntentForPackage returns null when the package has no launcher entry, which is
        // why the intent is nullable.
        val intent: Intent? =
            packageManager.getLaunchIntentForPackage(getBaseContext().getPackageName())
        startActivity(intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
