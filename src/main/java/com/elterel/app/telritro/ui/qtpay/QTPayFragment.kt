/*
 * Hosts the scan-to-pay screen as a Compose view and implements QtPayView so the injected
 * QtPayPresenter can drive it. Most presenter callbacks write into QTPayViewModel state, which the
 * composable observes. Each change to a scan or pump card's state or visibility is followed by
 * updateCards, so the derived card list stays current. Other callbacks launch the enrollment,
 * login, transaction, settings or pump activities. Injection in onCreate has to happen before
 * onCreateView reads the lateinit presenter and barcodePresenter.
 */
package com.elterel.app.telritro.ui.qtpay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.elterel.app.telritro.domain.presentation.main.MainNavigator as FragmentParent
import com.elterel.app.telritro.domain.presentation.offers.OfferTab
import com.elterel.app.telritro.domain.presentation.qtpay.ButtonDelegate
import com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter
import com.elterel.app.telritro.domain.presentation.qtpay.QtPayView
import com.elterel.app.telritro.domain.presentation.shared.BarcodeType
import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView
import com.elterel.app.telritro.ui.base.BaseFragment
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.main.MainTab
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpActivity
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity
import com.elterel.app.telritro.ui.qtpay.composables.QTPayComposable
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsActivity
import com.elterel.app.telritro.ui.shared.LifecycleDelegate as ComposableLifecycleDelegate
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.isCameraPermissionGranted
import com.elterel.app.telritro.ui.util.isLocationPermissionGranted
import offers.Offer
import javax.inject.Inject

class QTPayFragment :
    BaseFragment(),
    QtPayView {

    @Inject
    lateinit var barcodePresenter: BarcodeTypeScanView

    @Inject
    override lateinit var presenter: QtPayPresenter

    /**
     * Scoped to this fragment by viewModels(), so the state the composable reads survives
     * configuration changes.
     */
    val viewModel: QTPayViewModel by viewModels()

    val analyticsTrackingScreenName = "Scan to Pay"

    override fun getTag2(): String = analyticsTrackingScreenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If context is null, injection is skipped, and reading the lateinit presenter on the next
        // line then throws UninitializedPropertyAccessException.
        context?.getAppComponent()?.inject(this)
        presenter.attachView(this)

        // The savedInstanceState check keeps the ACH enrollment dialog from opening again when the
        // fragment is recreated with the same enroll argument.
        if (savedInstanceState == null && arguments?.getBoolean("enroll") == true) {
            onEnrollWithArgs(arguments ?: Bundle())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The presenter is cast to ButtonDelegate and to LifecycleDelegate, and either cast throws
        // ClassCastException if the presenter lacks that type. Fragment methods are passed in as
        // callbacks for pump navigation, the settings page, token refresh and clearing offers.
        return ComposeView(requireContext()).apply {
            setContent {
                QTPayComposable(
                    viewModel = viewModel,
                    buttonDelegate = presenter as ButtonDelegate,
                    barcodePresenter = barcodePresenter,
                    onSuccess = ::navigateToPayAtThePump,
                    navigateToPermissions = ::navigateToPermissions,
                    viewLifecycleOwner = viewLifecycleOwner,
                    lifecycleDelegate = presenter as ComposableLifecycleDelegate,
                    refreshPaymentToken = ::refreshPaymentToken,
                    resetCoupons = ::resetOfferSelection
                )
            }
        }
    }

    override fun showPaymentMethod(bitmap: ImageBitmap) {
        viewModel.qrCodeBitMap.value = bitmap
    }

    /**
     * Sets the scan card's visibility, then rebuilds cards, because cards is a snapshot that does
     * not follow scanVisibility by itself.
     */
    override fun addListener(visibility: VisibilityState) {
        viewModel.scanVisibility.value = visibility
        viewModel.updateCards()
    }

    /**
     * Sets the pump card's visibility, then rebuilds cards for the same reason.
     */
    override fun removeListener(visibility: VisibilityState) {
        viewModel.pumpVisibility.value = visibility
        viewModel.updateCards()
    }

    override fun showPaymentList(offers: List<Offer>) {
        viewModel.offers.value = offers
    }

    override fun showPaymentDetail(offer: Offer) {
        // The toggle comes first, so the payment request that showEmptyState5 resubmits already
        // reflects the new offer selection.
        viewModel.toggleOffer(offer)
        showEmptyState5()
    }

    /**
     * Stores the new payment token state and forces the scan card visible before the cards are
     * rebuilt.
     */
    override fun showPaymentOption(state: QtPayCommand.PaymentTokenState) {
        viewModel.scanState.value = state
        viewModel.scanVisibility.value = VisibilityState.visible
        viewModel.updateCards()
    }

    override fun showPaymentItem(state: EnrollmentState) {
        viewModel.state.value = state
    }

    /**
     * Both extras come from the one flag in opposite senses. For example, smsOnly true sends
     * smsOnly false and reVerify true, while smsOnly false sends smsOnly true and reVerify false.
     */
    override fun setEnrollEnabled(smsOnly: Boolean) {
        val intent = Intent(context, CreateAccountDialogActivity::class.java)
        intent.putExtra("smsOnly", !smsOnly)
        intent.putExtra("reVerify", smsOnly)
        startActivity(intent)
    }

    override fun setLoading(enabled: Boolean) {
        viewModel.couponsEnabled.value = enabled
    }

    override fun setSaveEnabled(enabled: Boolean) {
        viewModel.recentTransactionsEnabled.value = enabled
    }

    override fun onEnrollWithArgs(arguments: Bundle) {
        startActivity(
            Intent(activity, AchEnrollmentDialogActivity::class.java).putExtras(arguments)
        )
    }

    override fun resetOfferSelection() {
        viewModel.clearSelectedOffers()
    }

    /**
     * Reads the window attributes, sets brightness to full and assigns them back, which is what
     * makes the window apply the change. With no activity or window, nothing happens.
     */
    override fun showEnrollError() = with(activity?.window) {
        val layout = this?.attributes
        layout?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        activity?.window?.attributes = layout
    }

    override fun showClosed() {
        val tab = Bundle()
        // Opens the main screen on the offers tab with Deals as the sub-tab. The cast throws if
        // the hosting context is not a MainNavigator.
        tab.putParcelable("sub_nav", OfferTab.Deals)
        (context as FragmentParent).openMainScreen(MainTab.OFFERS, tab)
    }

    override fun showRetry() {
        startActivity(Intent(context, RecentTransactionsActivity::class.java))
    }

    override fun showDismissed() {
        viewModel.toggleQrCodeExpanded()
    }

    override fun showLoading() {
        startActivity(Intent(activity, CreateAccountDialogActivity::class.java))
    }

    /**
     * Clears the brightness override that showEnrollError set, so the system brightness level
     * applies again.
     */
    override fun hideLoading4() = with(activity?.window) {
        val layout = this?.attributes
        layout?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity?.window?.attributes = layout
    }

    override fun clearForm() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * Builds a payment request from the current scan token state and the selected offers, then
     * hands it to the presenter. showPaymentDetail calls this after every offer toggle.
     */
    override fun showEmptyState5() {
        presenter.submitPayment(viewModel.scanState.value.let { it.buildPaymentRequest(viewModel.selectedOffers.value) })
    }

    override fun showSuccess() {
        val bundle = Bundle()
        bundle.putBoolean("bim_navigate_to_login", true)
        startActivity(Intent(activity, AchEnrollmentDialogActivity::class.java).putExtras(bundle))
    }

    /**
     * Only an ACH-enrolled user gets the pump card, filled with the current location and camera
     * permission results. With a null context or any other enrollment state, nothing changes.
     */
    override fun hideKeyboard() {
        context?.let {
            if (viewModel.state.value == EnrollmentState.ACHEnrolled) {
                updatePumpState(
                    QtPayCommand.DeviceCapabilities(
                        isLocationPermissionGranted(it),
                        isCameraPermissionGranted(it)
                    )
                )
            }
        }
    }

    /**
     * Opens this app's system settings page so the user can grant permissions. The new-task flag
     * starts that page in its own task.
     */
    fun navigateToPermissions() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Reloads payment options through the presenter and plays a long-press haptic as feedback for
     * the refresh.
     */
    private fun refreshPaymentToken() {
        presenter.loadPaymentOptions()
        view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    /**
     * Request code 110 is what onActivityResult matches to recognise a return from the pump
     * screen.
     */
    fun navigateToPayAtThePump(jwtToken: String) {
        val b = Bundle()
        b.putString("pump_token", jwtToken)
        startActivityForResult(
            Intent(activity, PayAtThePumpActivity::class.java).putExtras(b),
            110,
        )
    }

    /** "Try again" on the pump screen started from the pump card closes it asking for the pump scanner to start again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the extra is read, not resultCode. A null data intent or a missing extra counts as
        // false and leaves the scanner as it is.
        if (requestCode == 110 && data?.getBooleanExtra("restart_pump_scanner", false) == true) {
            barcodePresenter.setBarcodeType(BarcodeType.QR)
        }
    }

    /**
     * Stores the permission results for the pump card, makes the card visible and rebuilds cards.
     */
    fun updatePumpState(state: QtPayCommand.DeviceCapabilities) {
        viewModel.pumpState.value = state
        viewModel.pumpVisibility.value = VisibilityState.visible
        viewModel.updateCards()
    }
}
