/*
 * Drives the pay-at-the-pump screen through three flows: loading pump details for a token,
 * unlocking the pump with a saved ACH payment method, and turning pay-at-the-pump push messages
 * into completed, cancelled or error screens. Each flow subscribes to an Rx stream and adds it to
 * the disposables inherited from BasePresenter. Results reach the screen only through the view,
 * which is null-checked at each call except inside the message subscription. A null token or
 * provider stops a flow before any request, and it is reported with the same error code that
 * request failures use.
 */
package com.elterel.app.telritro.domain.presentation.payAtThePump

import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractor
import com.elterel.app.telritro.domain.location.payAtThePump.StorePumpInfo
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.payment.PaymentSubmitter
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpState
import com.elterel.app.telritro.ui.shared.composables.button.RequestStatus
import deeplink.DeepLinkParser
import deeplink.PayAtThePumpCancelledDeepLinkableView
import deeplink.PayAtThePumpCompleteDeepLinkableView
import deeplink.PayAtThePumpErrorDeepLinkableView
import app.errors.ErrorCode
import io.reactivex.Single
import messaging.MessageFeature
import messaging.MessageFlow
import app.notification.NotificationSender
import app.payment.card.CardBrand
import javax.inject.Inject
import io.reactivex.rxkotlin.plusAssign

/**
 * Acts as both the presenter and the callback target for the screen, so UI actions and lifecycle
 * calls share the same view and disposables.
 */
class PayAtThePumpPresenterImpl @Inject constructor(
        private val payAtThePumpInteractor: PayAtThePumpInteractor,
        private val paymentInteractor: PaymentMethodStore,
        private val paymentProviderFacade: PaymentSubmitter,
        private val notifications: NotificationSender,
        private val messagingPublisher: MessageFlow,
        private val deepLinkParser: DeepLinkParser
) : BasePresenter<PayAtThePumpView>(),
        PayAtThePumpPresenter,
        PayAtThePumpCallbacks {
    /**
     * Unlocks the pump in three chained steps: fetch the payment methods for the provider, save
     * the ACH one without keeping it, then unlock with the token and the saved result. Submit is
     * disabled before the request starts, and every outcome enables it again.
     */
    override fun startPumpPayment(
        storePumpInfo: StorePumpInfo,
        token: String?,
        paymentProviderType: TokenProvider?
    ) {
        // A missing token or provider is reported, and the method returns before the button or
        // submit state is touched, so nothing needs restoring.
        if (token == null) {
            view?.onRequestError(ErrorCode.QT5017, Throwable("Pump token was null"))
            return
        }

        if (paymentProviderType == null) {
            view?.onRequestError(ErrorCode.QT5017, Throwable("Unable to resolve payment provider"))
            return
        }

        // The pending state and a disabled submit keep the user from starting a second unlock
        // while this one runs.
        view?.run {
            setButtonState(RequestStatus.PENDING)
            setSubmitEnabled(false)
        }

        // If the list holds no ACH method, first throws, and the chain ends in the error handler
        // below with the general error text.
        disposables.add(paymentInteractor.getPaymentMethods(paymentProviderType)
                            .flatMap { paymentMethods ->
                                // The pump is paid with the ACH payment method
                                paymentProviderFacade.savePaymentMethodDetails(
                                    paymentMethods.first { it.paymentType == CardBrand.ACH },
                                    shouldSavePayment = false,
                                    paymentProviderType
                                )
                            }
                            .flatMap { payment ->
                                val requestPayment = payment.first
                                // A null first component in the save result fails the chain the
                                // same way, instead of unlocking.
                                if (requestPayment == null) {
                                    Single.error(Exception("No Tokenized payment method found"))
                                } else {
                                    payAtThePumpInteractor.unlockPump(
                                        token,
                                        requestPayment
                                    )
                                }
                            }
                            .compose(singleSchedulers())
                            .subscribe({
                                    // A null or blank errorMessage counts as success; otherwise
                                    // the request completed, but its message text is shown as is
                                    // and the button goes to DISABLED.
                                    val error = it.errorMessage
                                    if (error.isNullOrBlank()) {
                                        view?.run {
                                            setButtonState(RequestStatus.SUCCESS)
                                            showEvent(PayAtThePumpState.StoreInfoState(storePumpInfo, it))
                                            setSubmitEnabled(true)
                                        }
                                        // The session-ended event is tracked only on success.
                                        analytics.track(AnalyticsEvent.SessionEnded())
                                    } else {
                                        view?.run {
                                            setButtonState(RequestStatus.DISABLED)
                                            showErrorMessage(error)
                                            setSubmitEnabled(true)
                                        }
                                    }
                            }, { throwable ->
                                view?.run {
                                    // Thrown errors, including a missing ACH method, get the
                                    // general resource text and are also passed to onRequestError
                                    // with the error code.
                                    setButtonState(RequestStatus.DISABLED)
                                    showErrorResource(R.string.pay_at_the_pump_general_error_text)
                                    onRequestError(ErrorCode.QT5017, throwable)
                                    setSubmitEnabled(true)
                                }
                            })
        )
    }

    /**
     * Retry only puts the view into loading; it does not call loadPumpInfo.
     */
    override fun onRetry() {
        view?.showLoading()
    }

    override fun navigateBack() {
        view?.navigateBack()
    }

    /**
     * On success the pump details arrive as PaymentSuccessState with the button ENABLED; on
     * failure the button is DISABLED and the general text is shown.
     */
    override fun loadPumpInfo(token: String?) {
        if (token == null) {
            view?.onRequestError(ErrorCode.QT5017, Throwable("Pump token was null"))
            return
        }

        disposables += payAtThePumpInteractor.initiate(token)
                            .compose(singleSchedulers())
                            .subscribe({
                                view?.showEvent(
                                    PayAtThePumpState.PaymentSuccessState(
                                        it,
                                        RequestStatus.ENABLED
                                    )
                                )
                            }, { throwable ->
                                view?.run {
                                    showError(ErrorCode.QT5017, throwable, false)
                                    showErrorResource(R.string.pay_at_the_pump_general_error_text)
                                    setButtonState(RequestStatus.DISABLED)
                                }
                            })
    }

    /**
     * super.attachView runs first, so the base class holds the view before any message is handled.
     * Inside the subscription, view is this parameter, not the nullable property, so its calls
     * need no null check.
     */
    override fun attachView(view: PayAtThePumpView) {
        super.attachView(view)

        // Only pay at the pump messages are handled here
        disposables += messagingPublisher.getMessages()
                            .filter { it.type == MessageFeature.PayAtThePump }
                            .subscribe({
                                // The notification for the message type is cancelled for every
                                // pay-at-the-pump message, even one that carries no deep link.
                                notifications.cancelNotification(it.type.notificationId)
                                // A message without a backgroundDeepLink entry stops here, after
                                // its notification is cancelled.
                                val deepLinkParam = it.data["backgroundDeepLink"]
                                deepLinkParam?.let {
                                    val screen = deepLinkParser.parse(it)
                                    // Parsed screens other than these three types are ignored. A
                                    // cancelled transaction shows its date, with cost and savings
                                    // fixed at "$0.00".
                                    when (screen) {
                                        is PayAtThePumpCompleteDeepLinkableView ->
                                            view.showEvent(PayAtThePumpState.CompletedState(
                                                PumpTransactionScreenData(
                                                    screen.transactionDate,
                                                    screen.totalCost,
                                                    screen.totalSavings
                                                )))
                                        is PayAtThePumpErrorDeepLinkableView -> view.showErrorMessage(screen.errorText)
                                        is PayAtThePumpCancelledDeepLinkableView ->
                                            view.showEvent(PayAtThePumpState.CancelledState(
                                                PumpTransactionScreenData(
                                                    screen.transactionDate,
                                                    "$0.00",
                                                    "$0.00"
                                                )
                                            ))
                                    }
                                }
                            }, {})
    }

    /**
     * Dismissal is left entirely to the view.
     */
    override fun onDismiss() {
        view?.dismiss()
    }
}
