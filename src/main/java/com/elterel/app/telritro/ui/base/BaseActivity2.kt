/*
 * Base activity that inflates a view binding, locks the screen to portrait, installs an optional
 * toolbar and base options menu, and ties the lifecycle to the presenters and version checks. On
 * resume it subscribes to version warning and stop signals and asks basePresenter to load offers;
 * onPause clears those subscriptions and onDestroy disposes them. Location and camera permission
 * outcomes reach callers through BehaviorSubjects returned by observeExpiry and
 * observeSessionEvents, fed by onRequestPermissionsResult. Bottom sheets are shown after timers
 * kept in notificationDisposables, which are cleared when state is saved, and finish waits for an
 * open OK dialog to complete.
 */
package com.elterel.app.telritro.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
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
import com.elterel.app.telritro.ui.util.DismissableBottomSheet
import com.elterel.app.telritro.ui.util.YesNoBottomSheet
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.isCameraPermissionGranted
import com.elterel.app.telritro.ui.util.isLocationPermissionGranted
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.showCustomToast
import com.elterel.app.telritro.ui.util.showError
import app.errors.ErrorCode
import offers.ui.ImmediateGameFragment
import offers.ui.ImmediateGameListener
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import offers.Offer
import resources.ImmediateGameResource
import settings.GlobalSettings
import app.cache.version.VersionGate

/**
 * Subclasses choose the binding type VB and build it in createBinding, which onCreate calls before
 * anything reads binding.
 */
abstract class BaseActivity2<VB : ViewBinding> : ViewBindingBase<VB>(),
    CouponOfferView,
    SessionEventSource,
    ExpiryEventSource,
    ImmediateGameListener {

    /**
     * Null until onCreateOptionsMenu inflates a menu, so setMenuItemVisible does nothing before
     * then.
     */
    private var menu: Menu? = null
    /**
     * Read by getMenuResource, so hideMenu only takes effect when the options menu is next
     * created.
     */
    private var showMenu = true

    /**
     * Set to true by createDialog and createMessageDialog and reset to false on completion or
     * error; finish reads it to decide whether to wait.
     */
    private var alertDialogDisplayed = false

    /**
     * Cleared in onPause so onResume can add fresh subscriptions, and disposed only in onDestroy.
     */
    private var versionDisposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays its latest value, so a caller subscribing after observeExpiry has
     * already emitted true synchronously still receives it.
     */
    private val locationPermissionSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val cameraPermissionSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * A PublishSubject emits only to current subscribers, so finish must subscribe while the
     * dialog is still open to see its completion.
     */
    private val alertCompleteSubject: PublishSubject<Boolean> = PublishSubject.create()

    private var disposables: CompositeDisposable = CompositeDisposable()

    protected lateinit var binding: VB

    /**
     * Sent with every offer detail launch; stays "unknown" unless a subclass calls
     * setOfferOrigination.
     */
    private var offerOrigination = "unknown"

    companion object {
        private const val MENU = R.menu.base_menu
        private const val NO_MENU = 0
    }

    /**
     * Holds the pending display timers of bottom sheets; it is only cleared, never disposed, so
     * later sheets can still be scheduled.
     */
    private val notificationDisposables = CompositeDisposable()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView uses its root; reading the lateinit binding
        // earlier throws.
        binding = createBinding(layoutInflater)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A resource of 0 means no menu, and returning false keeps Android from showing one.
        if (getMenuResource() == NO_MENU) {
            return false
        }
        menuInflater.inflate(getMenuResource(), menu)
        this.menu = menu
        onMenuCreated(menu)
        return true
    }

    protected open fun getMenuResource(): Int {
        // Returns 0, equal to NO_MENU, once hideMenu has run.
        return if (showMenu) MENU else 0
    }

    override fun onStart() {
        super.onStart()
        // Copied into a local val so the null check smart-casts even though the property may be
        // open or computed.
        val presenter = presenter
        if (presenter != null) {
            val view = presenter.view
            if (view != null) {
                // Attaches the presenter's view to basePresenter; the cast throws
                // ClassCastException if that view is not a CouponOfferView.
                basePresenter.attachView(view as CouponOfferView)
            }
        }
    }

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }

        if (!versionDisposables.isDisposed) {
            versionDisposables.dispose()
        }

        // Lets the presenter release its work before the framework tears the activity down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves like Back; true is returned for every item, so every
            // selection counts as handled here.
            onBackPressed()
        }

        return true
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose keeps the composite usable, so the isDisposed check stays
        // false until onDestroy.
        if (!versionDisposables.isDisposed) {
            versionDisposables.clear()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 103 is the code observeExpiry passes with the location request and 108 the one
        // observeSessionEvents passes with the camera request; other codes are ignored.
        when (requestCode) {
            103 -> {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and emits false.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionSubject.onNext(true)
                } else {
                    locationPermissionSubject.onNext(false)
                }
            }
            108 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraPermissionSubject.onNext(true)
                } else {
                    cameraPermissionSubject.onNext(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes on every resume because onPause cleared the previous version subscriptions.
        observeVersionState()

        basePresenter.onResume()
        basePresenter.loadOffers()
    }

    /**
     * Each warning emission fetches the warning text; throttleFirst drops emissions within one
     * second of one that got through, so signals at 0 ms, 400 ms and 1200 ms open dialogs for 0
     * and 1200 only. Errors are ignored.
     */
    private fun observeVersionState() {
        versionDisposables.add(
            versionInteractor.observeWarning()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(observableSchedulers())
                .subscribe(
                    { _ ->
                        versionDisposables.add(
                            globalSettings.androidUnderVersionWarn
                                .compose(singleSchedulers())
                                .subscribe({ showWarnMessage(it.message) }, { showWarnMessage() })
                        )
                    },
                    {})
        )

        // stop emits once; on success the stop message is fetched, and that nested subscription
        // joins the same composite so onPause cancels it too.
        versionDisposables.add(
            versionInteractor.stop()
                .compose(singleSchedulers())
                .subscribe({ _ ->
                    versionDisposables.add(
                        globalSettings.androidUnderVersionStop
                            .compose(singleSchedulers())
                            .subscribe({ showStopMessage(it.message) }, { showStopMessage() })
                    )
                }, {})
        )
    }

    protected open fun onMenuCreated(menu: Menu?) = Unit

    override fun onOfferSelected(offerId: Int) {
        basePresenter.redeemOffer(offerId)
    }

    override fun onOfferClicked(offerId: Int?) {
        // A null id ignores the click; otherwise the id and current origination travel as extras
        // to the detail screen.
        if (offerId != null) {
            val bundle = Bundle()
            bundle.putInt("Offer_Id", offerId)
            bundle.putString("game_offer_origination", offerOrigination)
            startActivity(Intent(this, GameOfferDetailActivity::class.java).putExtras(bundle))
        }
    }

    override fun observeExpiry(): Observable<Boolean> {
        // When location is already granted, true is emitted at once; otherwise the system prompt
        // opens and the answer arrives later through onRequestPermissionsResult under code 103.
        if (isLocationPermissionGranted(applicationContext)) {
            locationPermissionSubject.onNext(true)
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                103
            )
        }
        // The same subject is returned on every call, so repeated calls share one stream and its
        // last value.
        return locationPermissionSubject
    }

    override fun observeSessionEvents(): Observable<Boolean> {
        // Three cases: already granted emits true; a prior denial that Android flags for a
        // rationale shows a promo sheet; otherwise the system prompt opens with code 108.
        if (isCameraPermissionGranted(applicationContext)) {
            cameraPermissionSubject.onNext(true)
        } else if(shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
            // The yes action only opens settings and emits nothing; the no action emits false. A
            // delay of 0 ms still defers the sheet to a later main-thread turn.
            showPromoDialog(
                getString(R.string.create_account_header),
                getString(R.string.allow_camera_access_dialog_title),
                getString(R.string.allow_camera_access_dialog_body),
                getString(R.string.allow_camera_access_dialog_ok),
                getString(R.string.no_thanks),
                {
                    // Send the user to the app's system settings to grant the camera permission
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // NEW_TASK opens the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                },
                { cameraPermissionSubject.onNext(false) },
                R.drawable.ic_camera_red_outline,
                0L,
                false
            )
        }
        else{
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                108
            )
        }

        return cameraPermissionSubject
    }

    private fun showWarnMessage(message: String? = null) {
        // Shown with an empty title; a null message falls back to the default warning string, and
        // confirming opens the store.
        DialogUtils.showCancelableMessageDialogWithDefaults(this,
            "",
            message ?: getString(R.string.under_version_default_warn),
            getString(R.string.update_app_dialog_confirm),
            DialogInterface.OnClickListener { _, _ -> openPlayStore() },
            getString(R.string.update_app_dialog_cancel))
    }

    private fun showStopMessage(message: String? = null) {
        // Like showWarnMessage but for the stop signal, with its own default text and no cancel
        // button.
        DialogUtils.showMessageDialog(this,
            "",
            message ?: getString(R.string.under_version_default_stop),
            getString(R.string.update_app_dialog_confirm),
            DialogInterface.OnClickListener { _, _  -> openPlayStore() })
    }

    private fun openPlayStore() {
        val appPackageName = packageName
        // Tries the market scheme first and falls back to the web store URL when no app can handle
        // it.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Cancels sheets still waiting on their timers, since showing fragments after state is
        // saved throws IllegalStateException.
        disposeNotifications()
    }

    fun showAlert2(
        title: String,
        header: String,
        details: String,
        dismissButtonText: String,
        dismissClickAction: () -> Unit,
        imageResource: Int,
        displayDelayMilliseconds: Long,
        forPrimaryAddress: Boolean
    ) {
        // The timer fires once on the main thread after the delay; clearing
        // notificationDisposables before then cancels the sheet.
        this@BaseActivity2.notificationDisposables.add(
            Completable.timer(displayDelayMilliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        DismissableBottomSheet(
                            title,
                            header,
                            details,
                            dismissButtonText,
                            dismissClickAction,
                            imageResource
                        )
                            .show(
                                supportFragmentManager,
                                "dismissable_bottom_notification_fragment"
                            )
                    },
                    {}
                )
        )
    }

    fun showPromoDialog(
        title: String?,
        header: String,
        details: String,
        yesButtonText: String,
        noButtonText: String,
        yesClickAction: () -> Unit,
        noClickAction: () -> Unit,
        imageResource: Int,
        displayDelayMilliseconds: Long,
        forPrimaryAddress: Boolean
    ) {
        this@BaseActivity2.notificationDisposables.add(
            Completable.timer(displayDelayMilliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null title becomes an empty string; the remaining arguments pass to
                        // the sheet unchanged.
                        YesNoBottomSheet(
                            title ?: "",
                            header,
                            details,
                            yesButtonText,
                            noButtonText,
                            yesClickAction,
                            noClickAction,
                            imageResource,
                            forPrimaryAddress
                        )
                            .show(
                                supportFragmentManager,
                                "yes_no_bottom_notification_fragment"
                            )
                    },
                    {}
                )
        )
    }

    override fun showMessage(resourceId: Int) {
        val message = resources.getString(resourceId)
        showCustomToast(this, message)
    }

    override fun showToast(message: String) {
        showCustomToast(this, message)
    }

    override fun showRedeemableOffer(resource: ImmediateGameResource, offer: Offer) {
        // The tag lookup keeps a second call from stacking another game fragment while one is
        // shown.
        val dialogFragment = supportFragmentManager.findFragmentByTag("immediate_game_fragment")

        if (dialogFragment == null) {
            // offer.offerId must be non-null here, or !! throws NullPointerException.
            ImmediateGameFragment.newInstance(resource, offer.offerId!!)
                .show(
                    supportFragmentManager,
                    "immediate_game_fragment"
                )
        }
    }

    protected fun disposeNotifications() {
        this@BaseActivity2.notificationDisposables.clear()
    }

    protected fun setActionBarHomeEnabled(enabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    protected fun setActionBarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun showProgress2() {
        // The layout must contain R.id.blocking_screen. showEmptyState shows the same view.
        binding.root.findViewById<View>(R.id.blocking_screen).hide()
    }

    override fun showEmptyState() {
        binding.root.findViewById<View>(R.id.blocking_screen).show()
    }

    override fun hideLoading() {
        // Hides the soft keyboard using the content root's window token.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput shows the keyboard if hidden and hides it if shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    protected fun hideMenu() {
        showMenu = false
    }

    override fun createDialog(titleResourceId: Int, messageResourceId: Int): Completable {
        // Set before the dialog is built so a finish call during display waits.
        alertDialogDisplayed = true
        return AlertDialogUtil.showOkDialog(
            this,
            getString(titleResourceId),
            getString(messageResourceId),
            getString(R.string.ok)
        )
            .doOnComplete {
                alertDialogDisplayed = false
                // Emitting true releases any finish call waiting on alertCompleteSubject.
                alertCompleteSubject.onNext(true)
            }
            .doOnError { alertDialogDisplayed = false }
    }

    override fun createMessageDialog(title: String, message: String): Completable {
        alertDialogDisplayed = true
        return AlertDialogUtil.showOkDialog(
            this,
            title,
            message,
            getString(R.string.ok)
        )
            .doOnComplete {
                alertDialogDisplayed = false
                alertCompleteSubject.onNext(true)
            }
            .doOnError { alertDialogDisplayed = false }
    }

    private fun setupToolbar() {
        // The toolbar is optional; without R.id.tool_bar no support action bar is set, so
        // setActionBarTitle and setActionBarHomeEnabled do nothing through their safe calls.
        with(findViewById<Toolbar?>(R.id.tool_bar)) {
            if (this != null) {
                setSupportActionBar(this)
                show()
            }
        }
    }

    override fun finish() {
        // Wait for an open alert dialog to complete before finishing
        if (alertDialogDisplayed) {
            // Defers the real finish until the dialog completes; the subscription sits in
            // disposables, which onDestroy disposes.
            disposables.add(alertCompleteSubject.subscribe({ super.finish() }, { super.finish() }))
        } else {
            super.finish()
        }
    }

    /**
     * Gives subclasses the shared composite that onDestroy disposes.
     */
    protected fun getDisposables(): CompositeDisposable {
        return disposables
    }

    protected fun setOfferOrigination(origination: String) {
        offerOrigination = origination
    }

    /**
     * Only ever makes an item visible; unknown ids and a missing menu are ignored.
     */
    protected fun setMenuItemVisible(id: Int) {
        menu?.findItem(id)?.setVisible(true)
    }

    abstract fun createBinding(inflater: LayoutInflater): VB

    /** The screen's name in analytics; screens name themselves, as BaseActivity's do. */
    open val analyticsTrackingScreenName: String = "Unknown"

    /**
     * getTag2 returns the analytics screen name.
     */
    override fun getTag2(): String = analyticsTrackingScreenName

    override fun onRequestError(errorCode: ErrorCode, exception: Throwable?) {
        // Request errors always allow a retry.
        showError(errorCode, exception, true)
    }

    override fun showError(errorCode: ErrorCode, exception: Throwable?, allowRetry: Boolean) {
        // The four-argument call resolves to the imported top-level showError, not this
        // three-argument override, so it does not recurse.
        showError(this@BaseActivity2, errorCode, exception, allowRetry)
    }

}
