/*
 * Runs the login screen as the passive side of a presenter: taps and field changes go to the
 * injected presenter, which calls back through the screen methods here to change views, open the
 * forgot-password dialog and ask for biometric prompts or confirmations as Rx types. Other screens
 * are started through two result launchers. The create-account result either finishes login or
 * asks the presenter to recheck an existing login, while the two-factor result is pushed into a
 * subject that loginWithToken hands back as a Single. onCreate reads navigation extras, injects,
 * attaches the presenter and registers the launchers before any of them is used.
 */
package com.elterel.app.telritro.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dynatrace.android.app.AppCompatActivity
import com.elterel.app.telritro.databinding.LoginBinding
import com.elterel.app.telritro.domain.exception.ActionCancelledException
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.login.LoginScreen
import com.elterel.app.telritro.domain.presentation.login.LoginView
import com.elterel.app.telritro.domain.util.analytics.LoginMethod
import com.elterel.app.telritro.ui.base.BaseActivity2
import com.elterel.app.telritro.ui.login.createAccountDialog.CreateAccountDialogActivity
import com.elterel.app.telritro.ui.login.twoFactorAuth.TwoFactorAuthActivity
import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.util.AlertDialogUtil
import com.elterel.app.telritro.ui.util.clearInputError
import com.elterel.app.telritro.ui.util.getAppComponent
import com.elterel.app.telritro.ui.util.hide
import com.elterel.app.telritro.ui.util.setInputError
import com.elterel.app.telritro.ui.util.show
import com.elterel.app.telritro.ui.util.textChanges
import app.telritro.com.telritro.R
import biometric.BiometricPromptManager
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoginActivity : BaseActivity2<LoginBinding>(), LoginScreen,
  ForgotPasswordDialog.ForgotPasswordListener {

  @Inject
  override lateinit var presenter: LoginView
  private var forgotPasswordDialog: ForgotPasswordDialog? = null
  /**
   * Screen started after a successful login in place of MainActivity; it stays null unless the
   * launch extras supply a class.
   */
  private var nextActivity: Class<AppCompatActivity>? = null
  /**
   * When true, a successful login only returns RESULT_OK to the caller and starts no next screen.
   */
  private var preventRedirect = false
  private lateinit var startCreateAccountForResult: ActivityResultLauncher<Intent>
  private lateinit var startTwoFactorAuthForResult: ActivityResultLauncher<Intent>
  override val analyticsTrackingScreenName = "Log In"

  // Emits the result of the two factor auth screen back to the waiting login flow.
  private val twoFactorAuthObservable: io.reactivex.subjects.PublishSubject<Notification<User>> = io.reactivex.subjects.PublishSubject.create()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val bundle = intent.extras
    // Each extra is type-checked before the cast, so a missing or differently typed value keeps
    // the field's default.
    if (bundle != null && bundle.getSerializable("next_activity") is Class<*>) {
      nextActivity = bundle.getSerializable("next_activity") as Class<AppCompatActivity>
    }
    if (bundle != null && bundle.getSerializable("prevent_redirect") is Boolean) {
      preventRedirect = bundle.getSerializable("prevent_redirect") as Boolean
    }
    // Injection must come before initPresenter, since reading the lateinit presenter earlier
    // throws UninitializedPropertyAccessException.
    getAppComponent(this).inject(this)
    initPresenter()
    setupClickListeners()
    // AndroidX requires registerForActivityResult to run before the activity is started, and
    // calling it from onCreate meets that rule.
    registerActivityResultLaunchers()

    // Start the biometric login shortly after the screen opens; errors are ignored.
    getDisposables().add(
      Completable.timer(500L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
          { presenter.loginWithBiometrics() },
          {}
        )
    )
  }

  override fun createBinding(inflater: LayoutInflater): LoginBinding {
    return LoginBinding.inflate(layoutInflater)
  }

  private fun setupClickListeners() {
    binding.signInBtn.setOnClickListener {
      presenter.login(
        binding.emailEt.text.toString(),
        binding.passwordEt.text.toString()
      )
    }
    binding.forgotPasswordBtn.setOnClickListener { presenter.onSignUpClicked() }
    binding.needToCreateAccountBtn.setOnClickListener { startCreateAccount() }

    // The keyboard's done action on the password field acts like tapping sign-in, but only while
    // that button is enabled. Returning false leaves the event unconsumed, so default handling
    // still runs.
    binding.passwordEt.setOnEditorActionListener { _, i, _ ->
      if (i == EditorInfo.IME_ACTION_DONE && binding.signInBtn.isEnabled) {
        binding.signInBtn.performClick()
      }
      false
    }

    setActionBarHomeEnabled(false)
  }

  private fun initPresenter() {
    presenter.attachView(this)
    presenter.resetValidation()
    presenter.observeValidation()
  }

  private fun startCreateAccount() {
    val intent = Intent(this@LoginActivity, CreateAccountDialogActivity::class.java)
    startCreateAccountForResult.launch(intent)
  }

  private fun buildBiometricPrompt(subtitleText: String, cancelText: String): Completable {
    val promptBuilder = BiometricPromptManager.Builder(this)
    promptBuilder.subtitle = subtitleText
    promptBuilder.cancel = cancelText
    // ignoreElement keeps only whether authentication succeeded or failed and drops any value it
    // produced.
    return promptBuilder.build().authenticate(this).ignoreElement()
  }

  private fun registerActivityResultLaunchers() {
    startTwoFactorAuthForResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
          // A RESULT_OK without a user extra becomes an error notification. Failures are wrapped
          // in Notification values instead of being sent as onError, so the subject never
          // terminates and can serve later logins. Result codes other than OK and CANCELED emit
          // nothing, which leaves a waiting Single unresolved.
          RESULT_OK -> {
            val intent = result.data
            val user = intent?.getParcelableExtra<User>("user")
            if (user != null) {
              twoFactorAuthObservable.onNext(Notification.createOnNext(user))
            } else {
              twoFactorAuthObservable.onNext(Notification.createOnError(Throwable("could not get user from intent extras")))
            }
          }
          RESULT_CANCELED -> {
            twoFactorAuthObservable.onNext(
              Notification.createOnError(ActionCancelledException("two factor auth activity was canceled"))
            )
          }
        }
      }
    startCreateAccountForResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
          // Finishing account creation counts as a logged-in result. Cancelling instead asks the
          // presenter to check for an existing login, and other codes are ignored.
          RESULT_OK -> {
            onLoginSuccess()
          }
          RESULT_CANCELED -> {
            presenter.checkExistingLogin()
          }
        }
      }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_close) {
      finish()
    }
    // Consumes every menu item, including ones other than close.
    return true
  }

  override fun onLoginSuccess() {
    // The result is set before finishing so the caller receives RESULT_OK; finish only schedules
    // teardown, so the redirect below still runs afterwards.
    setResult(RESULT_OK)
    finish()

    if (preventRedirect)
      return
    var intent: Intent? = null
    if (nextActivity != null) {
      intent = Intent(this, nextActivity)
    } else {
      intent = Intent(this, MainActivity::class.java)
    }
    // CLEAR_TOP closes any activities above an existing instance of the target so it is not
    // stacked again, and NEW_TASK lets it start in a task of its own affinity.
    intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }

  override fun showLoading() {
    binding.signInErrorMessage.hide()
  }

  override fun showPasswordError() {
    binding.emailInputLayout.clearInputError()
  }

  override fun hidePasswordError() {
    binding.emailInputLayout.setInputError(getString(R.string.email_not_valid))
  }

  override fun showForgotPasswordForm() {
    presenter.bindEmailChanges(binding.emailEt.textChanges())
  }

  override fun hideForgotPasswordForm() {
    presenter.bindPasswordChanges(binding.passwordEt.textChanges())
  }

  override fun showEmailError() {
    binding.passwordInputLayout.clearInputError()
  }

  override fun hideEmailError() {
    binding.passwordInputLayout.setInputError(getString(R.string.password_is_required))
  }

  override fun clearErrors() {
    if (forgotPasswordDialog != null) {
      forgotPasswordDialog!!.dismiss()
    }
  }

  override fun showBiometricButton() {
    binding.signInBtn.isEnabled = true
  }

  override fun hideBiometricButton() {
    binding.signInBtn.isEnabled = false
  }

  override fun showLoginError() {
    binding.signInErrorMessage.show()
  }

  override fun showSignUp() {
    // Each call builds a new dialog and overwrites the stored reference that clearErrors and
    // onDestroy dismiss.
    forgotPasswordDialog = ForgotPasswordDialog.create(this, this)
    forgotPasswordDialog?.show()
  }

  override fun onDestroy() {
    // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
    forgotPasswordDialog?.dismiss()
    forgotPasswordDialog = null
    super.onDestroy()
  }

  override fun onForgotPasswordEmailSubmitted(email: String) {
    presenter.requestPasswordReset(email)
  }

  override fun hideForgotPasswordDialogKeyboard(v: View) {
    val imm =
      getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token of the tapped view tells the system which window's keyboard to hide; flag 0
    // asks for no special hide behaviour.
    imm.hideSoftInputFromWindow(v.windowToken, 0)
  }

  override fun onForgotPasswordCancelled() {
    presenter.onLoginCancelled()
  }

  /**
   * Shares buildBiometricPrompt with getConsentAwaiter; the two differ only in their subtitle and
   * cancel strings.
   */
  override fun getBiometricAuthentication(): Completable {
    val subtitle: String = getString(R.string.biometric_dialog_retrieve_subtitle)
    val title: String = getString(R.string.biometric_dialog_retrieve_cancel)
    return buildBiometricPrompt(subtitle, title)
  }

  override fun getConsentAwaiter(): Completable {
    val subtitle: String = getString(R.string.biometric_dialog_save_subtitle)
    val title: String = getString(R.string.biometric_default_cancel)
    return buildBiometricPrompt(subtitle, title)
  }

  override fun observeAgreement(): Single<Boolean> {
    val title: String = getString(R.string.login_successful_alert_title)
    val subtitle: String = getString(R.string.login_successful_alert_description)
    val positiveButton: String = getString(R.string.biometric_enroll_alert_ok)
    val negativeButton: String = getString(R.string.biometric_enroll_alert_cancel)
    return AlertDialogUtil.showConfirmDialog(this, title, subtitle, positiveButton, negativeButton)
  }

  /**
   * Launches the two-factor screen with the token and provider type as extras and returns the
   * first notification that the launcher callback emits. The subject does not replay, so the
   * caller must subscribe before that screen returns. A failed or cancelled two-factor step
   * arrives as a successful Single holding an error notification.
   */
  override fun loginWithToken(
    token: String?,
    loginProviderType: LoginMethod
  ): Single<Notification<User>> {
    val bundle = Bundle()
    bundle.putSerializable("login_provider_type", loginProviderType)
    bundle.putString("auth_token", token)

    val intent = Intent(this, TwoFactorAuthActivity::class.java)
    intent.putExtras(bundle)
    startTwoFactorAuthForResult.launch(intent)

    return twoFactorAuthObservable.take(1).singleOrError()
  }
}
