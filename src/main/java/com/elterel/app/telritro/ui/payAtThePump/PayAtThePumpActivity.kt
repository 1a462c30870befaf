/*
 * Pay-at-the-pump screen that acts as the presenter's view and turns each presenter call into a
 * write on the ViewModel's Compose state, which the scaffold set up in setLayout reads and redraws
 * from. onCreate must inject and attach the view before anything else. It then takes exactly one
 * entry path from the intent extras, in order: an error message, a finished transaction, a
 * cancelled transaction, or else a pump-info load by token. Store-info states reach the screen one
 * second late through a timer kept in disposables, while every other state is written at once.
 */
package com.elterel.app.telritro.ui.payAtThePump

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpCallbacks
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpPresenter
import com.elterel.app.telritro.domain.presentation.payAtThePump.PayAtThePumpView
import com.elterel.app.telritro.domain.presentation.payAtThePump.PumpTransactionScreenData
import com.elterel.app.telritro.ui.base.BaseActivity
import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.payAtThePump.composables.PayAtThePumpScaffold
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus
import com.elterel.app.telritro.ui.util.getAppComponent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.viewmodel.ViewModelFactory

class PayAtThePumpActivity : BaseActivity(), PayAtThePumpView {
    override val analyticsTrackingScreenName = "Pay At Pump Details"

    @Inject
    override lateinit var presenter: PayAtThePumpPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var pumpTransactionScreenData: PumpTransactionScreenData? = null

    val viewModel: PayAtThePumpViewModel by viewModels { viewModelFactory }

    override fun showLoading() {
        // Hands the caller an OK result flagged restart_pump_scanner and closes this screen.
        setResult(
            RESULT_OK,
            Intent()
                .apply { putExtra("restart_pump_scanner", true) }
        )
        finish()
    }

    override fun setButtonState(buttonState: RequestStatus) {
        // Only a payment-success state can take a new button status; in any other state the call
        // does nothing.
        val currentState = viewModel.state.value
        if (currentState is PayAtThePumpState.PaymentSuccessState) {
            // A new state object is needed because the states are immutable; since equals compares
            // info and button status, a changed status counts as a different value and triggers
            // recomposition.
            showEvent(PayAtThePumpState.PaymentSuccessState(currentState.info, buttonState))
        }
    }

    override fun showErrorMessage(message: String) {
        viewModel.payAtThePumpServiceFailureMessage.value = message
    }

    override fun showErrorResource(resourceId: Int) {
        showErrorMessage(getString(resourceId))
    }

    override fun dismiss() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: presenter and viewModelFactory are lateinit and would throw
        // if read before this.
        getAppComponent().inject(this)
        presenter.attachView(this)

        // Each matching extra returns early, so an error, a completed transaction or a cancelled
        // transaction skips the later checks and never calls loadPumpInfo.
        intent.extras?.getString("pump_error")?.let { message ->
            showErrorMessage(message)
            return
        }

        intent.extras
            ?.getParcelable<PumpTransactionScreenData>("pump_transaction")
            ?.let { data ->
                showEvent(PayAtThePumpState.CompletedState(data))
                return
            }

        intent.extras
            ?.getParcelable<PumpTransactionScreenData>("pump_cancelled")
            ?.let { data ->
                showEvent(PayAtThePumpState.CancelledState(data))
                return
            }

        // If the pump_token extra is missing, the token is null and null is passed to the
        // presenter as is.
        viewModel.token.value = intent.extras?.getString("pump_token")
        presenter.loadPumpInfo(viewModel.token.value)
    }

    override fun setLayout() {
        setContent {
            PayAtThePumpScaffold(
                viewModel = viewModel,
                presenter = presenter as PayAtThePumpCallbacks
            )
        }
    }

    override fun getLayoutResId() = 0;

    override fun showEvent(state: PayAtThePumpState) {
        // Because the timer writes when it fires, any state set during that second is replaced by
        // this store-info state.
        if (state is PayAtThePumpState.StoreInfoState) {
            // Store info is shown after a one-second delay; errors are ignored
            disposables.add(
                Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Action {
                            viewModel.state.value = state
                        },
                        Consumer<Throwable> { }
                    )
            )
        } else {
            viewModel.state.value = state
        }
    }

    override fun navigateBack() {
        val bundle = Bundle();
        // These extras tell MainActivity to open the QT_PAY tab and scroll to the pump section.
        bundle.putString("Launch_Tab", "QT_PAY");
        bundle.putBoolean("scroll_to_pump", true);

        val intent = Intent(this, MainActivity::class.java)
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it, this one included, are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // The presenter's submit flag drives whether the close button is shown.
        viewModel.closeButtonVisible.value = enabled
    }
}
