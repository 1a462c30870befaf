/*
 * Hosts the account's payment methods in a single container. The saved list is placed there on
 * first creation. showAddPayment swaps in the add-card form on the back stack, and
 * showSavedMessage pops it. Presenter callbacks write into PaymentsViewModel fields (payments,
 * bimPayment, achEnabled, hasDiscoveredACH) rather than into views, so the fragments work from
 * shared state. showAccountError reveals the unverified-user banner. Payment info arriving through
 * PaymentInfoConsumer is passed straight on to the presenter's showBiometrics.
 */
package com.elterel.app.telritro.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.payment.PaymentInfo
import app.payment.PaymentInfoConsumer
import app.payment.PaymentSummary
import app.telritro.com.telritro.R
import app.viewmodel.ViewModelFactory
import com.elterel.app.telritro.databinding.SavePaymentBinding
import com.elterel.app.telritro.domain.presentation.account.AccountSettingsView
import com.elterel.app.telritro.domain.presentation.account.ProfileView
import com.elterel.app.telritro.domain.presentation.account.SavePaymentContract
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.payment.AddSavedPaymentFragment
import com.elterel.app.telritro.ui.payment.SavedPaymentFragment
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import javax.inject.Inject

/**
 * Payment details of the account: the saved methods (SavedPaymentFragment) and the add-card form
 * (AddSavedPaymentFragment) in payment_fragment_container. The presenter (ProfileView, which is also
 * the list's SavePaymentContract.ButtonDelegate) loads, saves and removes; this screen keeps its
 * results in the PaymentsViewModel the list reads.
 */
class SavePaymentActivity : BaseActivity2<SavePaymentBinding>(), AccountSettingsView,
    SavePaymentContract.Navigator, PaymentInfoConsumer {

    override fun createBinding(inflater: LayoutInflater) = SavePaymentBinding.inflate(inflater)

    override val analyticsTrackingScreenName = "Payment Details"

    @Inject
    override lateinit var presenter: ProfileView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so it outlives configuration changes and keeps what the presenter last
     * delivered.
     */
    private val paymentsViewModel: PaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        presenter.attachView(this)
        setActionBarHomeEnabled(true)
        // The banner starts hidden on every creation. Only showAccountError shows it, and nothing
        // in this class hides it again.
        binding.unverifiedUserContainer.hide()
        // On recreation the fragment manager restores whichever fragment was showing (list or add
        // form). Adding the list again would stack a second copy over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.payment_fragment_container, SavedPaymentFragment())
                .commit()
        }
        // Loading starts only after attachView, so the presenter's replies find this view.
        presenter.onCreate()
    }

    override fun showSelectedOption(savedCards: List<PaymentSummary>, defaultCard: PaymentSummary) {
        // The whole list is replaced on each delivery, and an empty list is stored as it is.
        paymentsViewModel.payments.value = savedCards
        // The presenter hands an empty summary (no id) when there is no checking account.
        paymentsViewModel.bimPayment.value = defaultCard.takeIf { it.id != null }
    }

    override fun setToggles(favoriteOrder: Boolean, favoriteLocation: Boolean) {
        // The first flag feeds achEnabled and the second feeds hasDiscoveredACH, whatever the
        // parameter names say.
        paymentsViewModel.achEnabled.value = favoriteOrder
        paymentsViewModel.hasDiscoveredACH.value = favoriteLocation
    }

    override fun showLoading() {
        showEmptyState()
    }

    override fun hideLoading() {
        super.hideLoading()
        showProgress2()
    }

    override fun showSavedMessage() {
        // Back from the add-card form to the list.
        supportFragmentManager.popBackStack()
    }

    override fun showAccountError() {
        binding.unverifiedUserContainer.show()
    }

    /**
     * These AccountSettingsView callbacks do nothing on this screen.
     */
    override fun setNotificationEnabled(enabled: Boolean) {}

    override fun showLogoutDialog() {}

    override fun showNotificationDialog() {}

    override fun showDeleteDialog() {}

    override fun showAddPayment() {
        // Put on the back stack so that showSavedMessage or the back button returns to the list.
        supportFragmentManager.beginTransaction()
            .replace(R.id.payment_fragment_container, AddSavedPaymentFragment.create())
            .addToBackStack(null)
            .commit()
    }

    override fun showBimEnrollment() {
        startActivityForResult(Intent(this, AchEnrollmentDialogActivity::class.java), 110)
    }

    /** The bank's page (request 110) closes without a result; the list is loaded again to show what it enrolled. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so cancelling the enrollment screen also reloads the
        // list.
        if (requestCode == 110) presenter.onCreate()
    }

    override fun showBimInfo() {
        startActivity(Intent(this, FaqActivity::class.java))
    }

    override fun onPaymentInfo(paymentInfo: PaymentInfo) {
        // This screen keeps none of the payment info; all of it goes to the presenter.
        presenter.showBiometrics(paymentInfo)
    }
}
