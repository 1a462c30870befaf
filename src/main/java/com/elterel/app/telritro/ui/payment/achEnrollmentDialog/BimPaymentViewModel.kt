/*
 * Loads the environment and signed-in user together, and submits BIM payments. The environment's
 * enrollment URL goes into Compose state and the user into a field; both are set only when the
 * combined load succeeds, so `user` must not be read before then. Payment submission checks the
 * id, calls the interactor and reports failures as error codes. All subscriptions go into the
 * inherited `disposables`.
 */
package com.elterel.app.telritro.ui.payment.achEnrollmentDialog

import bimpayment.BimPaymentInteractor
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.completableSchedulers
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.presentation.base.BaseViewModel
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener
import androidx.compose.runtime.MutableState as e1_2
import androidx.compose.runtime.mutableStateOf
import app.environment.Environment
import app.environment.EnvironmentProvider
import app.errors.ErrorCode
import javax.inject.Inject
import io.reactivex.Single

/**
 * Loads the environment and user for the [AchEnrollmentDialogActivity] and submits BIM payments.
 */
class BimPaymentViewModel @Inject constructor(
    private val analytics: AnalyticsListener,
    private val accountInteractor: AccountManager,
    private val bimPaymentInteractor: BimPaymentInteractor,
    private val environmentInteractor: EnvironmentProvider,
    private val savedPaymentInteractor: PaymentMethodStore,
) : BaseViewModel(analytics) {

    /**
     * Assigned only by a successful loadEnvironmentAndUser; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User

    /**
     * Stays empty until the environment loads; as Compose state, composables reading it recompose
     * when it is set.
     */
    val bimUrl: e1_2<String> = mutableStateOf("")

    fun submitBimPayment(id: String, event: String, handleError: (ErrorCode) -> Unit) {
        // An empty id or "0" never reaches the interactor and reports QT8201 instead.
        if (id.isNotEmpty() && id != "0") {
            disposables.add(
                bimPaymentInteractor.execute(id, event)
                    .compose(completableSchedulers())
                    .doOnComplete { trackBimStarted() }
                    .subscribe(
                        {
                            noOp()
                        },
                        {
                            // Any error from the interactor is reported as QT8202, and no Resumed
                            // event is tracked.
                            handleError(ErrorCode.QT8202)
                        },
                    )
            )
        } else {
            handleError(ErrorCode.QT8201)
        }
    }

    private fun trackBimStarted(){
        analytics.onAnalyticsEvent(AnalyticsEvent.Resumed())
    }

    private fun noOp(){
        //no op
    }

    fun loadEnvironmentAndUser(handleError: (ErrorCode) -> Unit, callback: () -> Unit) {
        val environmentTask = environmentInteractor.observeEnvironment()
        val userTask = accountInteractor.getUser()
        analytics.onAnalyticsEvent(AnalyticsEvent.Idle())
        // zip waits for both sources; if either fails, only QT3006 is reported and the callback
        // never runs.
        val task = Single.zip(
            environmentTask,
            userTask,
        ) { environment: Environment, user: User ->
            Pair(environment, user)
        }.compose(singleSchedulers()).subscribe({ (environment, user) ->
            bimUrl.value = environment.bimEnrollmentUrl
            // Set before the callback so that code run by the callback can read `user`.
            this.user = user
            callback.invoke()
        }, { handleError(ErrorCode.QT3006) })
        disposables.add(task)
    }
}
