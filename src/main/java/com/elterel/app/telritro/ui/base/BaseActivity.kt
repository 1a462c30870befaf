/*
 * Abstract activity for screens to extend: onCreate injects dependencies, sets the layout, locks
 * portrait orientation and sets up the toolbar, and each onResume starts version checks and asks
 * basePresenter to resume and load offers. Version checks show a warning or stop dialog whose
 * confirm button opens the Play Store page for this package. Location and camera permission
 * requests feed BehaviorSubjects from onRequestPermissionsResult, and callers observe those
 * subjects. While an OK dialog is open, finish waits for alertCompleteSubject to emit before
 * closing. Version subscriptions are cleared on pause and disposed on destroy, and disposables and
 * notificationDisposables are disposed at other points in the lifecycle.
 */
package com.elterel.app.telritro.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.telritro.com.telritro.R
import com.dynatrace.android.app.AppCompatActivity
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.observableSchedulers
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract
import com.elterel.app.telritro.domain.presentation.base.CouponOfferView
import com.elterel.app.telritro.domain.presentation.util.ExpiryEventSource
import com.elterel.app.telritro.domain.presentation.util.SessionEventSource
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.ui.offers.detail.GameOfferDetailActivity
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.isCameraPermissionGranted
import com.elterel.app.telritro.ui.util.isLocationPermissionGranted
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.showCustomToast
import com.elterel.app.telritro.ui.util.showError as showErrorMessage
import resources.ImmediateGameResource
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.errors.ErrorCode
import app.cache.version.VersionGate
import settings.GlobalSettings
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import offers.ui.ImmediateGameFragment
import offers.ui.ImmediateGameListener
import offers.Offer

abstract class BaseActivity : AppCompatActivity(), CouponOfferView, SessionEventSource, ExpiryEventSource, ImmediateGameListener {

    /**
     * Layout resource that the default setLayout passes to setContentView.
     */
    protected abstract fun getLayoutResId(): Int
    /**
     * Read by onCreateOptionsMenu; returning NO_MENU makes it skip inflation and return false.
     * With showMenu true the default is R.menu.base_menu.
     */
    protected open val menuResId: Int
        get() = if (showMenu) R.menu.base_menu else NO_MENU
    /**
     * Called right after inflation with the inflated menu, so subclasses can change items.
     */
    protected open fun onMenuInflated(menu: Menu) {}

    /**
     * Set to true while an OK dialog from createDialog or createMessageDialog is open, and read by
     * finish to decide whether to wait.
     */
    private var alertDialogDisplayed = false

    @Inject
    lateinit var loginInteractor: AccountInteractor
    @Inject
    lateinit var basePresenter: CouponOfferContract
    @Inject
    lateinit var versionInteractor: VersionGate
    @Inject
    lateinit var globalSettings: GlobalSettings

    private var menu: Menu? = null
    private var showMenu: Boolean = true

    /**
     * Cleared on every pause and filled again on every resume, so version dialogs only come from a
     * foreground activity.
     */
    private var versionDisposables = CompositeDisposable()

    /**
     * BehaviorSubjects replay the last value, so a caller that subscribes after observeExpiry or
     * observeSessionEvents has already called onNext still gets the answer.
     */
    private val locationPermissionSubject = BehaviorSubject.create<Boolean>()
    private val cameraPermissionSubject = BehaviorSubject.create<Boolean>()

    /**
     * A PublishSubject only reaches current subscribers, which is why finish subscribes before the
     * dialog closes.
     */
    private val alertCompleteSubject = PublishSubject.create<Boolean>()
    protected var disposables = CompositeDisposable()
        private set

    /**
     * Sent as the origination extra with every offer click.
     */
    private var offerOrigination: String = "unknown"

    private fun setUpToolbar(){
        // The toolbar is optional, and layouts without R.id.tool_bar leave the action bar alone.
        findViewById<Toolbar>(R.id.tool_bar)?.let {
            setSupportActionBar(it)
            it.show()
        }
    }

    /**
     * Resets the flag and emits, which releases any finish call that is waiting.
     */
    private fun onAlertClosedWithMessage() {
        alertDialogDisplayed = false
        alertCompleteSubject.onNext(true)
    }

    private fun onAlertClosedWithTitle() {
        alertDialogDisplayed = false
        alertCompleteSubject.onNext(true)
    }

    private fun showStopMessage(message: String? = null) {
        // A null message, for example when loading the setting failed, falls back to the default
        // stop text.
        val baseMessage = message ?: getString(R.string.under_version_default_stop)
        val confirmText = getString(R.string.update_app_dialog_confirm)
        DialogUtils.showMessageDialog(this, "",
                baseMessage, confirmText, DialogInterface.OnClickListener { dialog, which -> onStopDialogConfirm(dialog, which) })
    }

    private fun openPlayStore() {
        val appPackageName = packageName
        // The market scheme needs a store app; if no activity handles it, startActivity throws
        // ActivityNotFoundException and the web URL is opened instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$appPackageName")))
        }

    }

    private fun onStopDialogConfirm(dialog: DialogInterface, which: Int) {
        openPlayStore()
    }

    /**
     * Unlike the stop dialog, this one also has a cancel button, so the user can keep using the
     * app.
     */
    private fun showWarnMessage(message: String? = null) {
        val baseMessage = message ?: getString(R.string.under_version_default_warn)
        val cancelText = getString(R.string.update_app_dialog_cancel)
        val confirmText = getString(R.string.update_app_dialog_confirm)
        val confirmClick = DialogInterface.OnClickListener { dialog, which -> onWarnDialogConfirm(dialog, which) }
        DialogUtils.showCancelableMessageDialogWithDefaults(this, "", baseMessage, confirmText, confirmClick, cancelText)
    }

    private fun onWarnDialogConfirm(dialog: DialogInterface, which: Int) {
        openPlayStore()
    }

    private fun subscribeVersionChecks() {
        // The warning path waits one second on the computation scheduler before switching
        // schedulers. Each emission then loads the warning setting, and if that load fails the
        // default text is shown. Errors from the version source itself show nothing.
        versionDisposables.add(
                versionInteractor.observeWarning()
                        .delay(1, TimeUnit.SECONDS, Schedulers.computation())
                        .compose(observableSchedulers())
                        .subscribe({
                            // The inner subscription goes into the same composite, so pausing
                            // stops it together with the outer one.
                            versionDisposables.add(globalSettings.androidUnderVersionWarn
                                    .compose(singleSchedulers())
                                    .subscribe({ globalSetting -> showWarnMessage(globalSetting.message) }, { _ -> showWarnMessage() }))
                        }, { _ ->
                            // errors are ignored
                        })
        )

        // The stop path has no delay; its result loads the stop setting and shows that message, or
        // the default if the load fails.
        versionDisposables.add(
                versionInteractor.stop()
                        .compose(singleSchedulers())
                        .subscribe({
                            versionDisposables.add(globalSettings.androidUnderVersionStop
                                    .compose(singleSchedulers())
                                    .subscribe({ globalSetting -> showStopMessage(globalSetting.message) },
                                            { _ -> showStopMessage() }))
                        }, { _ ->
                            // errors are ignored
                        })
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before anything reads the lateinit fields. setUpToolbar runs after
        // setLayout because findViewById needs the content view.
        getAppComponent().inject(this)
        setLayout()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setUpToolbar()
    }

    protected open fun setLayout() {
        setContentView(getLayoutResId())
    }

    /**
     * Sets the flag before showing. doOnTerminate runs on completion or error, resetting the flag
     * and emitting on alertCompleteSubject.
     */
    override fun createDialog(titleResourceId: Int, messageResourceId: Int): Completable {
        alertDialogDisplayed = true
        return AlertDialogUtil
                .showOkDialog(this, getString(titleResourceId), getString(messageResourceId), getString(R.string.ok))
                .doOnTerminate { onAlertClosedWithTitle() }
                .doOnError { alertDialogDisplayed = false }
    }

    override fun createMessageDialog(title: String, message: String): Completable {
        alertDialogDisplayed = true
        return AlertDialogUtil
                .showOkDialog(this, title, message, getString(R.string.ok))
                .doOnTerminate { onAlertClosedWithMessage() }
                .doOnError { alertDialogDisplayed = false }
    }

    override fun onRequestError(errorCode: ErrorCode, throwable: Throwable?) {
        // Request errors are always shown with a message.
        showError(errorCode, throwable, true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menuResId == NO_MENU) {
            return false
        }
        menuInflater.inflate(menuResId, menu)
        this.menu = menu
        onMenuInflated(menu)
        return true
    }

    override fun onDestroy() {
        // Disposing here ends every subscription still held, including a finish that is waiting
        // for a dialog.
        if (!disposables.isDisposed) { disposables.dispose() }
        if (!versionDisposables.isDisposed) { versionDisposables.dispose() }
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home works like back. Every item, matched or not, is reported as handled.
        when (item.itemId) {
            android.R.id.home -> { onBackPressed() }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose(), because a disposed CompositeDisposable disposes anything
        // added later, and the next onResume adds to this one again.
        versionDisposables.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Pairs with the location request in observeExpiry. Empty results, as when the request
            // is interrupted, count as a denial and emit false.
            103 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) locationPermissionSubject.onNext(true)
                else locationPermissionSubject.onNext(false)
            }
            // Pairs with the camera request in observeSessionEvents, using the same rule for
            // denial and empty results.
            108 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) cameraPermissionSubject.onNext(true)
                else cameraPermissionSubject.onNext(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume, because onPause cleared the previous subscriptions.
        subscribeVersionChecks()
        basePresenter.onResume()
        basePresenter.loadOffers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Notification subscriptions are disposed once the state is saved.
        clearNotificationDisposables()
    }

    override fun onStart() {
        super.onStart()
        presenter?.view?.let {
            basePresenter.attachView(it as CouponOfferView)
        }
    }

    protected fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    protected fun setHomeButtonEnabled(isEnabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(isEnabled)
    }

    override fun showProgress2() {
        findViewById<View>(R.id.blocking_screen).hide()
    }

    override fun showToast(message: String) {
        this.showCustomToast(message)
    }

    override fun onOfferClicked(offerId: Int?) {
        // A null id does nothing. For id 42 the detail screen receives Offer_Id=42 and the current
        // origination string.
        offerId?.let {
            val bundle = Bundle()
            bundle.putInt("Offer_Id", it)
            bundle.putString("game_offer_origination", offerOrigination)
            startActivity(Intent(this, GameOfferDetailActivity::class.java).putExtras(bundle))
        }
    }

    override fun onOfferSelected(offerId: Int) {
        basePresenter.redeemOffer(offerId)
    }

    override fun observeExpiry(): Observable<Boolean> {
        // If permission is already granted, true is emitted right away with no system prompt.
        // Otherwise the answer arrives later through request code 103.
        if (applicationContext.isLocationPermissionGranted()) {
            locationPermissionSubject.onNext(true)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 103)
        }
        return locationPermissionSubject
    }

    override fun showRedeemableOffer(immediateGameResource: ImmediateGameResource, offer: Offer) {
        // The tag check keeps a second copy of the fragment from opening while one is already
        // showing. offer.offerId must be non-null here.
        if (supportFragmentManager.findFragmentByTag("immediate_game_fragment") == null) {
            val immediateGameFragment = ImmediateGameFragment.newInstance(immediateGameResource, offer.offerId!!)
            immediateGameFragment.show(supportFragmentManager, "immediate_game_fragment")
        }
    }

    protected fun clearNotificationDisposables() {
        // dispose() is permanent: this composite cannot hold new subscriptions after this call.
        notificationDisposables.dispose()
    }

    override fun showEmptyState() {
        findViewById<View>(R.id.blocking_screen).show()
    }

    override fun finish() {
        // While a dialog is open, closing waits until alertCompleteSubject emits, and an error
        // from the subject also closes the activity. The subscription sits in disposables, so
        // onDestroy ends it.
        if (alertDialogDisplayed) {
            disposables.add(alertCompleteSubject.subscribe({super.finish()}, {super.finish()}))
        } else {
            super.finish()
        }
    }

    override fun showError(errorCode: ErrorCode, t: Throwable?, withMessage: Boolean) {
        this.showErrorMessage(errorCode, t, withMessage)
    }

    /**
     * The screen name reported for analytics; subclasses name their screen.
     */
    open val analyticsTrackingScreenName: String = "Unknown"

    /**
     * Returns the analytics screen name as the tag.
     */
    override fun getTag2(): String = analyticsTrackingScreenName

    /**
     * Same flow as observeExpiry, for the camera: the answer to a request comes back through
     * onRequestPermissionsResult with request code 108.
     */
    override fun observeSessionEvents(): Observable<Boolean> {
        // The camera check works the same way: an existing grant emits true right away with no
        // request.
        if (applicationContext.isCameraPermissionGranted()) {
            cameraPermissionSubject.onNext(true)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 108)
        }
        return cameraPermissionSubject
    }

    override fun showMessage(messageResourceId: Int) {
        showCustomToast(getString(messageResourceId))
    }

    override fun hideLoading() {
        // Hides the soft keyboard, using the window token of the root content view.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 means no extra hide options.
        imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    /**
     * Separate from disposables, because clearNotificationDisposables can dispose it when the
     * state is saved, before onDestroy.
     */
    private val notificationDisposables = CompositeDisposable()

    companion object {
        private val MENU = R.menu.base_menu
        // Resource ids are never 0, so 0 works as the no-menu marker.
        private val NO_MENU = 0
    }

}
