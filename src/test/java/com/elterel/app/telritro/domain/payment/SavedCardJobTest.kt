/*
 * Saves a card through the payment submitter and checks that the account's payment methods then
 * hold exactly one VISA entry. It then removes that entry by id and checks that the list is empty.
 * The card SDK's service is bound in process first, because the saving path binds to it.
 */
package com.elterel.app.telritro.domain.payment

import android.app.Application
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import app.payment.PaymentInfo
import app.payment.card.CardBrand
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import com.oppwa.mobile.connect.service.ConnectService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows

/** A card saved to the account and removed again, through the app's payment code and the stand-in backend. */
class SavedCardJobTest : BackendTest() {
    @Test
    fun aCardIsTokenizedSavedListedAndRemoved() {
        MainScreenHarness.signUp("jo@example.com")
        // A device hands the card SDK's service binder to whoever binds it; Robolectric needs to be told.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Any bindService call for that component now receives the binder of a ConnectService
        // created by Robolectric.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ConnectService::class.java), Robolectric.setupService(ConnectService::class.java).onBind(null))
        val payments: PaymentSubmitter = MainScreenHarness.fromGraph("providePaymentProviderFacadeProvider")
        val saved: PaymentMethodStore = MainScreenHarness.fromGraph("providePaymentInteractorProvider")

        // 4111111111111111 is the widely used Visa test number, which is why the listed payment
        // type is VISA.
        val card = PaymentInfo("4111111111111111", "Jo Doe", "1230", "123", "50309")
        payments.savePaymentMethod(card, shouldSavePayment = true, tokenProvider = null).test().ended().assertNoErrors()
        val methods = saved.getPaymentMethods().test().ended().values().single()
        assertEquals(listOf(CardBrand.VISA), methods.map { it.paymentType })

        // Takes the id of the single saved method; single() and !! fail the test if there is not
        // exactly one method or it has no id.
        saved.removePaymentMethod(methods.single().id!!).test().ended().assertComplete()
        assertEquals(emptyList<Any>(), saved.getPaymentMethods().test().ended().values().single())
    }
}
