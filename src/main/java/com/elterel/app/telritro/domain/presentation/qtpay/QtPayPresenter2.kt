/*
 * Presents the pay screen by choosing an enrollment state on resume from login, verification and
 * ACH payment checks, and for enrolled users reading feature flags that decide which sections
 * appear. Payment tokens come from a forced refresh whose errors are ignored, falling back to the
 * stored token and failing with QT9008 when none exists. Scan-to-pay also loads active offers and
 * starts a repeating Timer that resets the offer selection on the UI thread; pause cancels that
 * task and destroy cancels the Timer. Rx subscriptions go into the shared disposables, and every
 * view call uses view?, so it does nothing while view is null.
 */
package com.elterel.app.telritro.domain.presentation.qtpay

import app.errors.ErrorCode
import app.errors.ErrorCodeException
import app.features.FeatureToggle
import app.payment.card.CouponRequest
import app.payment.card.PaymentTokenInfo
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.coupon.CouponRepository
import com.elterel.app.telritro.domain.login.LoginStatusChecker
import com.elterel.app.telritro.domain.login.VerificationStatus
import com.elterel.app.telritro.domain.maybeSchedulers
import com.elterel.app.telritro.domain.offers.barcodeScanner.BarcodeScanner
import com.elterel.app.telritro.domain.payment.PaymentMethodStore
import com.elterel.app.telritro.domain.payment.PaymentTokenSource
import com.elterel.app.telritro.domain.singleSchedulers
import com.elterel.app.telritro.domain.withLoading
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.domain.util.analytics.SessionReason
import com.elterel.app.telritro.ui.qtpay.EnrollmentState
import com.elterel.app.telritro.ui.qtpay.QtPayCommand
import com.elterel.app.telritro.ui.qtpay.VisibilityState
import com.elterel.app.telritro.domain.presentation.base.BasePresenter
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single
import offers.Offer

class QtPayPresenter2 @Inject
constructor(
    private val checkLoginInteractor: LoginStatusChecker,
    private val savedPaymentInteractor: PaymentMethodStore,
    private val couponInteractor: CouponRepository,
    private val barcodeScannerInteractor: BarcodeScanner,
    private val paymentTokenInteractor: PaymentTokenSource,
    private val accountInteractor: AccountManager,
    private val featureFlagRepository: FeatureToggle
) : BasePresenter<QtPayView>(), QtPayPresenter, QtPayEvents {

  // One Timer thread per presenter; after onDestroy cancels it, a further schedule call throws
  // IllegalStateException, so startOfferSelectionTimer must not run after destroy.
  private val offerSelectionResetTimer: Timer = Timer()
  // The currently scheduled repeating task, kept so the next schedule or onPause can cancel it;
  // null until the first schedule.
  private var offerSelectionResetTask: TimerTask? = null
  private var screenBrightness: Float = -1f

  private fun startOfferSelectionTimer(timeInSeconds: Long) {
    // Delay and period are both timeInSeconds * 1000 ms, so 30 gives a first run after 30000 ms
    // and then one every 30000 ms. Timer rejects a zero period and a negative delay, so
    // timeInSeconds must be positive. Each call replaces the previous repeating task, and run()
    // hands the reset over to the UI thread.
    offerSelectionResetTask?.cancel()
    offerSelectionResetTimer.schedule(
        object : TimerTask() {
          override fun run() {
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { view?.resetOfferSelection() }
          }
        }.also { offerSelectionResetTask = it }, timeInSeconds * 1000, timeInSeconds * 1000
    )
  }


  /**
   * loads options into the payment screen
   */
  override fun loadPaymentOptions() {
    // onErrorComplete turns a failed refresh into completion, so the stored token is still tried;
    // Maybe.defer waits until the refresh ends before selecting that token.
    val refreshPaymentToken = paymentTokenInteractor.forceRefreshPaymentTokens(SessionReason.QR_CODE_REFRESH)
    val single = refreshPaymentToken.onErrorComplete()
        .andThen(Maybe.defer { fallbackRefreshToken() }) // Fall back to the stored token
    // The token chain is subscribed only when hasUsableAchPayment(true) emits true; false gives an
    // empty Maybe, which reaches the completion callback and shows enrollment.
    disposables.add(
        savedPaymentInteractor.hasUsableAchPayment(true) //check for usable ACH payment
            .flatMapMaybe { hasSavedACHPayment -> if (hasSavedACHPayment) single else Maybe.empty<PaymentTokenInfo>() }
            .compose(maybeSchedulers()) // Don't block the UI thread
            .subscribe(
                { token ->
                  view?.showPaymentOption(QtPayCommand.PaymentTokenState(token))
                  view?.showEmptyState5()
                },
                { error ->
                  if (error is ErrorCodeException)
                    // An ErrorCodeException keeps its own code, so a missing stored token reports
                    // QT9008; any other failure is reported as QT9007.
                    view?.onRequestError(error.errorCode, error)
                  else
                    view?.onRequestError(ErrorCode.QT9007, error)
                },
                {
                  //no usable payment or token. Displaying enrollment
                  enrollIfNoRefreshToken()
                })
    )
  }

  override fun onEnroll() {
    view?.onEnrollWithArgs()
  }


  fun checkFeatureFlags(){
    // The view updates run inside the zipper, so they happen only if all four flags load; a
    // failure in any flag goes to the empty error handler and nothing is shown or reported.
    disposables.add(
        Single.zip(
            featureFlagRepository.isEnabledSingle("feature_pay_at_pump"),
            featureFlagRepository.isEnabledSingle("feature_store_tie_in"),
            featureFlagRepository.isEnabledSingle("feature_recent_transactions"),
            featureFlagRepository.isEnabledSingle("feature_scan_to_pay_coupons_enabled"),
            { isPayAtPump, isStoreTieIn, isRecentTransactions, isScanToPayCouponEnabled ->

              if (isPayAtPump) {
                // Flags are applied in order: pay-at-pump first, then store tie-in, which may
                // start the scan-to-pay network chain from inside this zipper.
                showPayAtPump()
              }
              else {
                view?.removeListener(VisibilityState.hidden)
              }

              if (isStoreTieIn) {
                startScanToPay()
              }
              else {
                view?.addListener(VisibilityState.hidden)
              }

              view?.setSaveEnabled(isRecentTransactions)
              view?.setLoading(isScanToPayCouponEnabled)

              // The emitted inner Single is never subscribed; the empty success callback discards
              // it, so only the side effects above matter.
              Single.just(true)
            }
        ).subscribe(
          {},
          {}
        )
    )
  }

  override fun onToggleOffer(offer: Offer) {
    view?.showPaymentDetail(offer)
  }

  fun showPayAtPump() {
    view?.hideKeyboard()
  }

  override fun onCreateAccount() {
    view?.showLoading()
  }

  fun startScanToPay() {
    view?.addListener(VisibilityState.loading)

    // Same refresh-then-fallback pattern as loadPaymentOptions, but tagged with the QTPAY session
    // reason and using fallbackPaymentToken, which does not reset the offer selection.
    val refreshPaymentToken = paymentTokenInteractor.forceRefreshPaymentTokens(SessionReason.QTPAY)
    val single = refreshPaymentToken.onErrorComplete()
        .andThen(Maybe.defer { fallbackPaymentToken() }) // Fall back to the stored token
    // Loads the offers and starts the offer selection reset timer for the token
    val setCoupons: (PaymentTokenInfo) -> Maybe<QtPayCommand.PaymentTokenState> = { token ->
      couponInteractor.activeOffers.toMaybe().map { offers: List<Offer> ->
        view?.showPaymentList(offers)
        // This runs each time offers load, so every load reschedules the repeating task.
        startOfferSelectionTimer(couponInteractor.lastSyncTime)
        // toMaybe on the offers never completes empty, so an empty offer list still yields the
        // token state; a failed offer load goes to the error callback instead.
        QtPayCommand.PaymentTokenState(token)
      }
    }
    // Data flows ACH check, then token, then offers, then view; a failure at any step reaches
    // onRequestError, and a missing usable ACH payment ends in enrollment.
    disposables.add(
        savedPaymentInteractor.hasUsableAchPayment(true) //check for usable ACH payment
            .flatMapMaybe { hasSavedACHPayment -> if (hasSavedACHPayment) single else Maybe.empty<PaymentTokenInfo>() }
            .flatMap { token -> setCoupons(token) }
            .compose(maybeSchedulers())
            .subscribe(
                { state ->
                  view?.showPaymentOption(state)
                  view?.showEmptyState5()
                },
                { error ->
                  if (error is ErrorCodeException)
                    view?.onRequestError(error.errorCode, error)
                  else
                    view?.onRequestError(ErrorCode.QT9007, error)
                },
                {
                  //no usable payment or token. Displaying enrollment
                  enrollIfNoPaymentToken()
                })
    )
  }

  override fun onLogin() {
    view?.clearForm()
  }

  private fun enrollIfNoPaymentToken() {
    view?.showPaymentItem(EnrollmentState.Enroll)
  }

  // Reached from loadPaymentOptions' empty completion and shows the same Enroll state as
  // enrollIfNoPaymentToken.
  private fun enrollIfNoRefreshToken() {
    view?.showPaymentItem(EnrollmentState.Enroll)
  }


  override fun submitPayment(data: CouponRequest) {
    // The coupon request is serialized by the barcode scanner and the resulting value is passed to
    // the view unchanged.
    val serializedCoupon = barcodeScannerInteractor.serializeQrCode(data)
    view?.showPaymentMethod(serializedCoupon)
  }

  override fun onCompleteSetup() {
    view?.showSuccess()
  }

  override fun onVerify() {
    // Enrolling is enabled only for NEEDS_REVERIFY; any other status, or an error, disables it.
    disposables.add(
        accountInteractor.observeAuthState()
            .subscribe(
                { authStatus ->
                  view?.setEnrollEnabled(authStatus == VerificationStatus.NEEDS_REVERIFY)
                },
                { _ ->
                  view?.setEnrollEnabled(false)
                }
            )
    )
  }

  override fun onRecentTransaction() {
    view?.showRetry()
  }


  override fun navigateToOffers() {
    view?.showClosed()
  }

  override fun toggleQrCodeIsExpanded() {
    view?.showDismissed()
  }

  override fun onPause() {
    view?.hideLoading4()
    // Cancelling the task and purging removes it from the Timer queue while keeping the Timer
    // thread alive, so a later resume can schedule again.
    offerSelectionResetTask?.cancel()
    offerSelectionResetTimer.purge()

    super.onPause()
  }

  override fun onDestroy() {
    // Cancelling the Timer ends its thread and any queued task; it cannot be reused afterwards.
    offerSelectionResetTimer.cancel()
    super.onDestroy()
  }

  override fun onResume() {
    // Guests get the Guest state at once, with no account or payment calls.
    if (!checkLoginInteractor.isLoggedIn()) {
      view?.showPaymentItem(EnrollmentState.Guest)
    } else {
      disposables.add(Single.zip (
          accountInteractor.observeAuthState(),
          savedPaymentInteractor.hasUsableAchPayment(true),
          savedPaymentInteractor.hasAchPaymentMethod(),
          { authState, hasACHPayment, hasPendingCDWPayment ->
            when{
              // The branches are checked in order, so verification wins over payment state: e.g.
              // VERIFIED with hasACHPayment false and hasPendingCDWPayment true gives CDWPending,
              // not Enroll.
              authState != VerificationStatus.VERIFIED -> EnrollmentState.Verify
              hasPendingCDWPayment -> EnrollmentState.CDWPending
              !hasACHPayment -> EnrollmentState.Enroll
              else -> EnrollmentState.ACHEnrolled
            }
          })
          .compose(singleSchedulers())
          .compose(withLoading(view))
          .subscribe(
              { res ->
                view?.showPaymentItem(res)

                // Only ACHEnrolled triggers the feature flag checks, so scan-to-pay and the
                // flag-driven sections start only for enrolled users.
                if(res == EnrollmentState.ACHEnrolled){
                  checkFeatureFlags()
                  view?.showEnrollError()
                }
              },
              { error ->
                view?.onRequestError(ErrorCode.QT4019, error)
              }
          )
      )
    }
  }


  // Uses the stored token, failing with QT9008 when there is none
  private fun fallbackPaymentToken() =
      paymentTokenInteractor.selectPaymentToken()
          .switchIfEmpty(Maybe.error<PaymentTokenInfo>(ErrorCodeException(
              errorCode = ErrorCode.QT9008,
              cause = Throwable("Could not find valid token"))))
          .doOnError { _ ->
            view?.showPaymentOption(QtPayCommand.PaymentTokenState(null))
            // doOnError runs before the error moves on, so the empty token state and Cancelled
            // event come before the subscriber's onRequestError call with QT9008 or the selection
            // error.
            analytics.track(AnalyticsEvent.Cancelled())
          }


  // Uses the stored token, failing with QT9008 when there is none
  private fun fallbackRefreshToken() =
      paymentTokenInteractor.selectPaymentToken()
          .switchIfEmpty(Maybe.error<PaymentTokenInfo>(ErrorCodeException(
              errorCode = ErrorCode.QT9008,
              cause = Throwable("Could not find valid token"))))
          // The failure reaches the view on the UI thread, as loadPaymentOptions' own callbacks do.
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .doOnError { _ ->
            view?.resetOfferSelection()
            // As in fallbackPaymentToken, but the offer selection is also reset before the empty
            // token state is shown.
            view?.showPaymentOption(QtPayCommand.PaymentTokenState(null))
            analytics.track(AnalyticsEvent.Cancelled())
          }


}
