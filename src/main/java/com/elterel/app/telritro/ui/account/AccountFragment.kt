/*
 * Shows an account screen that switches between a logged-in and a logged-out layout and fills both
 * with a list of account sections chosen from presenter flags. In onCreateView the adapter is
 * created, then setUpViews injects the presenter, wires the buttons, gives both lists the same
 * adapter and calls setLoading(false). After that the presenter is attached, and an optional
 * "sub_nav" argument opens one section directly or sends the user to login first. Sign out, sign
 * out of all devices and account deletion each ask for confirmation before calling the presenter.
 * An unverified user gets a banner that starts a verification activity for a result, and a
 * RESULT_OK reply refreshes the user.
 */
package com.elterel.app.telritro.ui.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telritro.com.telritro.R
import com.dynatrace.android.app.AppCompatActivity
import com.elterel.app.telritro.databinding.AccountFragmentBinding
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.login.VerificationStatus
import com.elterel.app.telritro.domain.presentation.account.AccountPresenter
import com.elterel.app.telritro.domain.presentation.account.AccountSection
import com.elterel.app.telritro.domain.presentation.account.AccountView
import com.elterel.app.telritro.domain.presentation.base.MvpView as BaseView
import com.elterel.app.telritro.ui.base.ViewBindingFragment
import com.elterel.app.telritro.ui.login.LoginActivity
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.util.DialogUtils
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.show
import org.threeten.bp.format.DateTimeFormatter as DateFormats
import profile.ProfileInfo
import org.threeten.bp.LocalDate
import javax.inject.Inject

class AccountFragment : ViewBindingFragment<AccountFragmentBinding>(), AccountView {

    /**
     * Set only by appComponent.inject in setUpViews, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: AccountPresenter

    /**
     * One adapter instance serves both lists; it must be created before setUpViews assigns it.
     */
    private lateinit var listAdapter: AccountEntryAdapter

    private fun launchLoginScreen() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("prevent_redirect", true)
        startActivity(intent)
    }

    private fun setUpViews(): View {
        val view = binding
        val viewBindingContext = view.root.context
        // Injection is skipped when the context or the app component is null; the presenter then
        // stays uninitialized and the presenter call that follows throws.
        if (viewBindingContext != null) {
            val appComponent = viewBindingContext.getAppComponent()
            appComponent?.inject(this)
        }
        // The close button appears only when presenter.isBiometricsEnabled() is true.
        binding.accountFragmentCloseButtonContainer.visibility = if(presenter.isBiometricsEnabled()) View.VISIBLE else View.GONE
        binding.accountFragmentCloseButton.setOnClickListener { onCloseClicked() }
        binding.loginButton.setOnClickListener { onLoginClicked() }
        binding.createAccountButton.setOnClickListener { onCreateAccountClicked() }
        binding.logOutButton.setOnClickListener { onLogOutClicked() }
        binding.logOutAllDevices.setOnClickListener { onLogOutAllDevicesClicked() }
        binding.deleteAccount.setOnClickListener { onDeleteAccountClicked() }

        // Both RecyclerViews share listAdapter, so populateSections fills both with the same items
        // while only one layout is visible; nested scrolling is off so neither list takes part in
        // nested scrolling with its parent.
        binding.loggedInSectionList.adapter = listAdapter
        binding.loggedInSectionList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.loggedInSectionList.isNestedScrollingEnabled = false

        binding.loggedOutSectionList.adapter = listAdapter
        binding.loggedOutSectionList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.loggedOutSectionList.isNestedScrollingEnabled = false
        // Picks the initial layout and builds the section list with no payment badge; this runs
        // before presenter.attachView in onCreateView.
        setLoading(false)
        binding.versionText.text = resources.getString(R.string.version_name, "3.32.1(240703.8980)")
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the verification flow started in onAccountNotVerifiedClicked uses this request
        // code; other results and failed results are ignored here.
        if (requestCode == REQUEST_CODE_LINK_ACCOUNT && resultCode == Activity.RESULT_OK) {
            presenter.refreshUser()
        }
    }

    private fun onCloseClicked() {
        // Does nothing when the fragment is detached, because activity is then null.
        this.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onLoginClicked() {
        launchLoginScreen()
    }

    private fun onCreateAccountClicked() {
        startActivity(Intent(context, CreateAccountDialogActivity::class.java))
    }

    private fun onLogOutClicked() {
        // The title is empty, the confirm lambda ignores the dialog and button index, and
        // cancelling triggers no presenter call.
        DialogUtils.showCancelableMessageDialog(
            binding.root.context,
            "",
            resources.getString(R.string.are_you_sure_you_want_to_sign_out_of_telritro),
            resources.getString(R.string.sign_out),
            { _: DialogInterface, _: Int -> onLogOutConfirmed() },
            resources.getString(R.string.cancel_label)
        )
    }

    private fun onLogOutConfirmed() {
        presenter.logout()
    }

    private fun onLogOutAllDevicesClicked() {
        DialogUtils.showCancelableMessageDialog(
            binding.root.context,
            "",
            resources.getString(R.string.are_you_sure_you_want_to_sign_out_all_devices),
            resources.getString(R.string.sign_out),
            { _: DialogInterface, _: Int -> onLogOutAllDevicesConfirmed() },
            resources.getString(R.string.cancel_label)
        )
    }

    private fun onLogOutAllDevicesConfirmed() {
        presenter.logoutAllDevices()
    }

    private fun onDeleteAccountClicked() {
        DialogUtils.showCancelableMessageDialog(
            binding.root.context,
            "",
            resources.getString(R.string.are_you_sure_you_want_to_delete_account),
            resources.getString(R.string.delete_account_ok),
            { _: DialogInterface, _: Int -> onDeleteAccountConfirmed() },
            resources.getString(R.string.cancel_label)
        )
    }

    private fun onDeleteAccountConfirmed() {
        presenter.deleteAccount()
    }

    private val analyticsTrackingScreenName = "Account"
    override fun getTag2() = analyticsTrackingScreenName

    override fun showEmptyState() {
        (activity as BaseView).showEmptyState()
    }

    override fun showProgress2() {
        (activity as BaseView).showProgress2()
    }

    /**
     * Despite its name, this method picks the layout and rebuilds the sections; the Boolean only
     * controls the PAYMENT_DETAILS badge. When presenter.isBiometricsAvailable() is true, it shows
     * name and email from the cached presenter.user and then asks for a fresh copy.
     */
    override fun setLoading(showBadgeOnPaymentDetails: Boolean) {
        if (presenter.isBiometricsAvailable()) {
            val user = presenter.user
            binding.name.text = context?.getString(R.string.user_full_name, user?.firstName, user?.lastName)
            binding.email.text = user?.email
            binding.loggedOutView.hide()
            binding.loggedInView.show()
            // Runs on every call that takes the logged-in branch, including the first call from
            // setUpViews.
            presenter.refreshUser()
        } else {
            binding.loggedInView.hide()
            binding.loggedOutView.show()
        }
        populateSections(showBadgeOnPaymentDetails)
    }

    override fun showUser(user: User) {
        // Every status other than VERIFIED, NEEDS_REVERIFY included, shows the asterisk and the
        // banner. Each call replaces the banner listener, so a click always uses the most recent
        // user.
        when (val verificationStatus = user.verificationStatus) {
            VerificationStatus.VERIFIED -> {
                binding.phoneNumberAsterisk.hide()
                binding.accountNotVerified.hide()
            }
            else -> {
                binding.accountNotVerified.setOnClickListener { onAccountNotVerifiedClicked(verificationStatus, user) }
                binding.phoneNumberAsterisk.show()
                binding.accountNotVerified.show()
            }
        }
    }

    private fun onAccountNotVerifiedClicked(verificationStatus: VerificationStatus, user: User) {
        val intent = Intent(context, CreateAccountDialogActivity::class.java)
            .apply {
                // smsOnly and reVerify are always opposites: only NEEDS_REVERIFY gives smsOnly
                // false and reVerify true.
                putExtra("smsOnly", verificationStatus != VerificationStatus.NEEDS_REVERIFY)
                putExtra("reVerify", verificationStatus == VerificationStatus.NEEDS_REVERIFY)

                if (verificationStatus == VerificationStatus.NEEDS_REVERIFY) {
                    // The birth date is parsed with a date-time pattern into a LocalDate, so the
                    // time part is dropped. For example, "1990-07-04T00:00:00" gives dob "0704"
                    // and year "1990". Text that does not match the pattern throws
                    // DateTimeParseException, which is not caught here.
                    val zonedDateTime = LocalDate.parse(user.birthDate, DateFormats.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                    val dob = zonedDateTime.format(DateFormats.ofPattern("MMdd"))
                    val theBigYear = zonedDateTime.format(DateFormats.ofPattern("yyyy"))
                    putExtra("Profile_Info", ProfileInfo(
                        user.firstName,
                        user.lastName,
                        user.phoneNumber,
                        user.email,
                        dob,
                        theBigYear
                    ))
                }
            }

        // The result is handled in onActivityResult under the same request code.
        startActivityForResult(intent, REQUEST_CODE_LINK_ACCOUNT)
    }

    /**
     * The filters run in order: DEVELOPER is dropped because it compares two fixed literals,
     * requiresAuth sections need presenter.isBiometricsAvailable(), and BIOMETRICS and
     * TRANSACTION_HISTORY each need their own presenter flag.
     */
    private fun populateSections(showBadgeOnPaymentDetails: Boolean) {
        val enabledSections = AccountSection.values().filter {
            if (it == AccountSection.DEVELOPER) {
                "prod".equals("dev", true)
            } else true
        }.filter {
            // A section has to pass every filter, so a requiresAuth section that is also
            // BIOMETRICS needs both isBiometricsAvailable() and isLoggedIn().
            if (it.requiresAuth) {
                presenter.isBiometricsAvailable()
            } else true
        }.filter {
            when (it) {
                AccountSection.BIOMETRICS -> presenter.isLoggedIn()
                AccountSection.TRANSACTION_HISTORY -> presenter.isPasswordExpired()
                else -> true
            }
        }.map { section ->
            when (section) {
                // Only PAYMENT_DETAILS can carry a badge, the character '1' when the flag is set;
                // every item passes null as its last argument.
                AccountSection.PAYMENT_DETAILS -> AccountEntryItem(
                    section.icon,
                    section.tile,
                    section.targetActivityClass,
                    if (showBadgeOnPaymentDetails) '1' else null,
                    null
                )
                else -> AccountEntryItem(
                    section.icon,
                    section.tile,
                    section.targetActivityClass,
                    null,
                    null
                )
            }
        }
        listAdapter.setItems(enabledSections)
        // A full refresh redraws both lists, since they share this adapter.
        listAdapter.notifyDataSetChanged()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AccountFragmentBinding {
        return AccountFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must come before setUpViews, which attaches this adapter to both lists.
        listAdapter = AccountEntryAdapter()
        setUpViews()
        // Attached after setUpViews, so the first setLoading and refreshUser calls run before the
        // view is attached.
        presenter.attachView(this)
        val subSection = arguments?.getParcelable<AccountSection>("sub_nav")
        // Without a "sub_nav" argument nothing is opened. A section that requires auth while
        // presenter.isBiometricsAvailable() is false goes through login; every other section opens
        // at once.
        subSection?.let { section ->
            if (section.requiresAuth && !presenter.isBiometricsAvailable()) {
                startLoginForSection(section)
            } else {
                openSectionScreen(section)
            }
        }
        return binding.root
    }

    private fun startLoginForSection(section: AccountSection) {
        // LoginActivity receives the section's target class under "next_activity"; this one is
        // started normally, not for a result.
        val intent = Intent(context as AppCompatActivity, LoginActivity::class.java)
            .putExtra("next_activity", section.targetActivityClass)
        activity?.startActivity(intent)
    }

    private fun openSectionScreen(section: AccountSection) {
        val intent = Intent(context, section.targetActivityClass)
        activity?.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // The account is reloaded on every resume, including each return from a login,
        // verification or section screen started here.
        presenter.reloadAccount()
    }

    companion object {
        private const val REQUEST_CODE_LINK_ACCOUNT = 106
    }

}
