/*
 * Runs QT Pay through the app's payment code and screens. A bank account is enrolled either
 * directly through BimPaymentInteractor or on the bank's page via the harness; the backend then
 * records a payment, and the recent-transactions list is checked. NATIVE graphics mode makes
 * Robolectric draw real pixels, which reading the displayed QR code depends on. Screens left for
 * the bank's page are stopped and restarted as on a device, and the results they wait for are
 * delivered by hand.
 */
package com.elterel.app.telritro.domain.payment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.test.core.app.ApplicationProvider
import app.payment.card.CardBrand
import app.telritro.com.telritro.R
import app.transactions.RecentTransactionRepository2
import bimpayment.BimPaymentInteractor
import com.elterel.app.telritro.data.messaging.MessagingService
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.presentation.shared.ScanInputListener
import com.elterel.app.telritro.domain.util.analytics.SessionReason
import com.elterel.app.telritro.ui.account.SavePaymentActivity
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainActivity
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import com.elterel.app.telritro.ui.main.MainScreenHarness.opened
import com.elterel.app.telritro.ui.payAtThePump.PayAtThePumpActivity
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity
import com.elterel.app.telritro.ui.qtpay.QTPayFragment
import com.elterel.app.telritro.ui.recentTransactions.RecentTransactionsActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** QT Pay in store through the app's payment code and the stand-in backend: enrol a bank account, pay, see it in recent transactions. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QtPayJobTest : BackendTest() {
    @Test
    fun anEnrolledBankAccountPaysInStoreByItsQrTokenAndTheTransactionIsListed() {
        MainScreenHarness.signUp("jo@example.com")
        val tokens: PaymentTokenManager = MainScreenHarness.fromGraph("paymentTokenInteractorImplProvider")
        tokens.fetchTokensFromRepository(SessionReason.QTPAY).test().ended().assertComplete()
        // Before enrolment the token fetch completes, but selectPaymentToken emits no value.
        tokens.selectPaymentToken().test().ended().assertNoValues()

        enrol()
        // Tokens are fetched again after enrolment, because the earlier fetch held none to select.
        tokens.fetchTokensFromRepository(SessionReason.QTPAY).test().ended().assertComplete()
        val token = tokens.selectPaymentToken().test().ended().values().single()

        // The backend records a 20.0 payment with the token and returns its id, which must match
        // the listed transaction's id.
        val transactionId = MainScreenHarness.backend().payInStore(token.token, 101, 20.0)
        val listed = MainScreenHarness.fromGraph<RecentTransactionRepository2>("provideRecentTransactionRepositoryProvider")
            .getRecentTransactions().test().ended().values().single().single()
        assertEquals(transactionId, listed.transactionId)
        assertEquals(CardBrand.ACH, listed.paymentType)
    }

    /** The bank's enrolment page reports a completed enrolment, which makes the account payable. */
    private fun enrol() = MainScreenHarness.fromGraph<BimPaymentInteractor>("provideBimPaymentInteractorProvider")
        .execute("C-12345678", "enrollmentComplete").test().ended().assertComplete()

    /**
     * single() throws if the main screen holds no QTPayFragment or more than one.
     */
    private fun MainActivity.qtPay() = supportFragmentManager.fragments.filterIsInstance<QTPayFragment>().single()

    @Test
    fun aBankAccountEnrolledOnTheBanksPageShowsTheQrCodeThatPaysWithTwoChosenCoupons() {
        MainScreenHarness.signUp("qr@example.com")
        MainScreenHarness.verifyPhone()
        val main = MainScreenHarness.launch()
        val tab = main.get().window.decorView
        MainScreenHarness.clickTag(tab, "QT_PAY_TAB")
        MainScreenHarness.clickText(tab, "Set up QT Pay")
        // Set up QT Pay starts the bank's page, so the main screen is paused and stopped as it
        // would be when another activity covers it.
        main.pause().stop()
        // The harness completes the enrolment on the started page and returns the page's texts.
        assertTrue("Account verified" in MainScreenHarness.enrolOnTheBanksPage(shadowOf(main.get()).nextStartedActivity))
        main.restart().start().resume()
        // Back on the main screen, the long settle gives its reload time to finish before the
        // coupons are tapped.
        MainScreenHarness.settle(8000)

        MainScreenHarness.clickText(tab, "Add more coupons")
        MainScreenHarness.clickTag(tab, "IconButton 501")
        MainScreenHarness.clickTag(tab, "IconButton 502")
        val qr = main.get().qtPay().viewModel.qrCodeBitMap.value!!.asAndroidBitmap()
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            .map { if (it ushr 24 == 0) Color.WHITE else it }.toIntArray() // the code is drawn on the white card
        // The decoded text is JSON holding the payment token under Payload and the chosen coupons'
        // barcodes under Coupons.
        val code = JSONObject(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
        // The register reads the payment token and the chosen coupons' barcodes from the code.
        val coupons = code.getJSONArray("Coupons").let { list -> (0 until list.length()).map { list.getString(it) } }
        // Barcodes are mapped back to offer ids through the view model's offers, keeping the
        // offers' order.
        val offers = main.get().qtPay().viewModel.offers.value.filter { it.barcodeDisplayString in coupons }.mapNotNull { it.offerId }
        assertEquals(listOf(501, 502), offers)
        // The offer ids are passed to the backend as varargs; with both coupons applied, the
        // listed saving is 3.0.
        val transactionId = MainScreenHarness.backend().payInStore(code.getString("Payload"), 101, 20.0, *offers.toIntArray())
        val listed = MainScreenHarness.fromGraph<RecentTransactionRepository2>("provideRecentTransactionRepositoryProvider")
            .getRecentTransactions().test().ended().values().single().single()
        assertEquals(transactionId, listed.transactionId)
        assertEquals(3.0, listed.amountSaved!!, 0.001)
    }

    @Test
    fun theBanksPageSaysSoWhenTheCustomersDetailsCannotBeLoaded() {
        // With no session the server gives no customer's details.
        val bank = Robolectric.buildActivity(AchEnrollmentDialogActivity::class.java).setup().get()
        // After this settle, the page shows the text for a failed customer retrieval.
        MainScreenHarness.settle(500)
        assertTrue(bank.getString(R.string.qt3006_retrieve_user_fail) in MainScreenHarness.texts(bank.window.decorView))
    }

    @Test
    fun aBankAccountEnrolledFromPaymentDetailsIsListedThereOnReturn() {
        MainScreenHarness.signUp("details@example.com")
        MainScreenHarness.verifyPhone()
        MainScreenHarness.launch() // the app's settings switch checking accounts on
        val details = Robolectric.buildActivity(SavePaymentActivity::class.java).setup()
        MainScreenHarness.settle()
        MainScreenHarness.clickText(details.get().window.decorView, "Set up checking account")
        // The payment screen starts the bank's page for a result; its intent is kept so that
        // result can be delivered later.
        val bank = shadowOf(details.get()).nextStartedActivityForResult.intent
        details.pause().stop()
        MainScreenHarness.enrolOnTheBanksPage(bank)
        details.restart().start()
        // The result comes back cancelled with no data, yet the assertion below expects the
        // checking account to be listed after resume.
        shadowOf(details.get()).receiveResult(bank, Activity.RESULT_CANCELED, null)
        details.resume()
        MainScreenHarness.settle()
        assertTrue("Checking Account" in MainScreenHarness.texts(details.get().window.decorView))
    }

    @Test
    fun payAtThePumpGoesFromThePumpsCodeThroughUnlockToTheCompletionScreenAndTheFuelUpIsListed() {
        MainScreenHarness.signUp("pump@example.com")
        MainScreenHarness.verifyPhone()
        enrol()
        // Grants location and camera permissions up front; the next line gives the device its
        // location.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)
        MainScreenHarness.placeDevice(GeoPoint(41.5868, -93.6250))
        val messaging = Robolectric.setupService(MessagingService::class.java)
        // Gives the app a push token, as the platform would, before the main screen launches.
        messaging.onNewToken("fcm-token-of-this-phone")
        val main = MainScreenHarness.launch().get()
        MainScreenHarness.clickTag(main.window.decorView, "QT_PAY_TAB")
        MainScreenHarness.settle(3000)
        // Pages the QT Pay tab over to the card whose scanner reads the pump's code.
        MainScreenHarness.pageRight(main.window.decorView)
        MainScreenHarness.settle()
        // The camera is the device's part: the pump card's scanner gets the pump's code as scanned.
        (main.qtPay().barcodePresenter as ScanInputListener).onBarcodeScanned(MainScreenHarness.backend().pumpQrCode(101, 3))
        MainScreenHarness.settle()
        // The scan starts the pump screen for a result; Robolectric does not start it itself, so
        // it is built from the captured intent.
        val pumpIntent = shadowOf(main).nextStartedActivityForResult.intent
        val pump = Robolectric.buildActivity(PayAtThePumpActivity::class.java, pumpIntent).setup().get()
        MainScreenHarness.settle()
        // The pump screen shows pump 3, the price 3.090 and the enrolled checking account.
        assertTrue(MainScreenHarness.texts(pump.window.decorView).containsAll(listOf("Pump 3", "\$3.090", "Checking Account")))
        MainScreenHarness.clickText(pump.window.decorView, "Pay and unlock pump")
        // Pay and unlock leads to the screen that shows the pump limit.
        assertTrue("Pump limit" in MainScreenHarness.texts(pump.window.decorView))

        // Fueling ends at the pump; the server pushes the completion to the phone.
        val fuelUp = MainScreenHarness.backend().completePumpSession(pumpIntent.getStringExtra("pump_token"), 10.0)
        // The pushed deep link carries the totals the completion screen shows: 10.0 gallons at
        // 3.090 gives the totalCost of 30.90.
        messaging.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("featureId" to "0",
            "backgroundDeepLink" to "telritro-app://pump?status=complete&purchaseDate=12%2F17%2F2026&totalCost=30.90&totalSavings=1.00")).build())
        MainScreenHarness.settle()
        assertTrue(MainScreenHarness.texts(pump.window.decorView).containsAll(listOf("Transaction complete", "\$30.90")))

        MainScreenHarness.clickText(main.window.decorView, "Recent transactions")
        val recent = main.opened(RecentTransactionsActivity::class.java)
        MainScreenHarness.clickText(recent.window.decorView, "Pay at Pump")
        // The fuel-up's details list the auth number returned by completePumpSession and 10.0
        // gallons.
        assertTrue(MainScreenHarness.texts(recent.window.decorView).containsAll(listOf("Auth Number", "$fuelUp", "Gallons", "10.0")))
    }
}
