/*
 * Hosts the create-account flow in an activity holding one CreateAccountDialogFragment, reached
 * through the CreateAccountView interface. onCreate injects dependencies, fills the view model
 * from a passed ProfileInfo, then either adds a fresh fragment built from the smsOnly and reVerify
 * extras or, after recreation, looks the existing one up by tag. Back presses, the home button and
 * the close action are passed on to the fragment, while onSubmit and cancel finish the activity
 * with RESULT_OK or RESULT_CANCELED. The title, first set to create account, is set again on every
 * resume from the same extras.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import app.telritro.com.telritro.R
import app.viewmodel.ViewModelFactory
import com.elterel.app.telritro.databinding.CreateAccountDialogBinding
import com.elterel.app.telritro.domain.presentation.base.MvpPresenter
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountDialogListener
import com.elterel.app.telritro.domain.presentation.login.createAccountDialog.CreateAccountView
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.util.getAppComponent
import javax.inject.Inject
import profile.ProfileInfo

class CreateAccountDialogActivity : BaseActivity2<CreateAccountDialogBinding>(), CreateAccountDialogListener {

    companion object {
        /**
         * The same tag is used both to add the fragment and to find it again after recreation.
         */
        const val TAG = "create_account_fragment"
        const val RE_VERIFY_ARG = "reVerify"
        const val SMS_ONLY_ARG = "smsOnly"
    }

    /**
     * Assigned in both branches of onCreate; onBackPressed and onOptionsItemSelected depend on
     * that.
     */
    private lateinit var createAccountFragment: CreateAccountView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val presenter: MvpPresenter<*>?
        get() = null

    val tag: String
        get() = analyticsTrackingScreenName

    override val analyticsTrackingScreenName = "Create Account Dialog"


    override fun onSubmit() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The lazy delegate reads viewModelFactory on first access, so it must not be touched before
     * the injection in onCreate.
     */
    val viewModel: CreateAccountViewModel by viewModels { viewModelFactory }

    override fun setLoadingState(loading: Boolean) {
        setActionBarHomeEnabled(loading)
    }

    public override fun createBinding(inflater: LayoutInflater): CreateAccountDialogBinding {
        return CreateAccountDialogBinding.inflate(inflater)
    }

    fun updateTitle() {
        val smsOnly = intent.extras?.getBoolean(SMS_ONLY_ARG, false) ?: false
        val reVerify = intent.extras?.getBoolean(RE_VERIFY_ARG, false) ?: false

        // smsOnly is checked first, so when both extras are true the title is empty.
        when {
            smsOnly -> {
                setTitle("")
            }
            reVerify -> {
                super.setTitle(R.string.verify_account)
            }
            else -> {
                super.setTitle(R.string.create_account)
            }
        }
    }

    override fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the activity itself; it shows the
        // create-account form instead.
        createAccountFragment.showCreateAccountForm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        // Injection comes before populateFromUser below, because that call creates the view model
        // through the injected factory.
        getAppComponent(this).inject(this)

        setActionBarHomeEnabled(true)
        setActionBarTitle(getString(R.string.create_account))

        intent.extras?.getParcelable<ProfileInfo>("Profile_Info")?.let {
            viewModel.populateFromUser(it)
        }

        // A null bundle means a first start; after recreation the fragment manager has already
        // restored the fragment, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            val smsOnly = intent.extras?.getBoolean(SMS_ONLY_ARG, false) ?: false
            val reVerify = intent.extras?.getBoolean(RE_VERIFY_ARG, false) ?: false

            createAccountFragment = CreateAccountDialogFragment.newInstance(smsOnly, reVerify)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, createAccountFragment as CreateAccountDialogFragment, TAG)
                .commit()
        } else {
            createAccountFragment =
                supportFragmentManager.findFragmentByTag(TAG) as CreateAccountDialogFragment
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> createAccountFragment.showCreateAccountForm()
            R.id.action_close -> createAccountFragment.hideLoading3()
        }

        // Returns true for every item, including ones not matched above, so the default handling
        // never runs.
        return true
    }

    override fun onResume() {
        super.onResume()
        updateTitle()
    }
}
