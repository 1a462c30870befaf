package com.elterel.app.telritro.domain.payment

import app.payment.card.CardBrand
import app.transactions.RecentTransactionRepository2
import bimpayment.BimPaymentInteractor
import com.elterel.app.telritro.domain.util.analytics.SessionReason
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import org.junit.Assert.assertEquals
import org.junit.Test

/** QT Pay in store through the app's payment code and the stand-in backend: enrol a bank account, pay, see it in recent transactions. */
class QtPayJobTest : BackendTest() {
    @Test
    fun anEnrolledBankAccountPaysInStoreByItsQrTokenAndTheTransactionIsListed() {
        MainScreenHarness.signUp("jo@example.com")
        val tokens: PaymentTokenManager = MainScreenHarness.fromGraph("paymentTokenInteractorImplProvider")
        tokens.fetchTokensFromRepository(SessionReason.QTPAY).test().ended().assertComplete()
        tokens.selectPaymentToken().test().ended().assertNoValues()

        // The bank's enrolment page reports its events; a completed one makes the account payable.
        MainScreenHarness.fromGraph<BimPaymentInteractor>("provideBimPaymentInteractorProvider")
            .execute("C-12345678", "enrollmentComplete").test().ended().assertComplete()
        tokens.fetchTokensFromRepository(SessionReason.QTPAY).test().ended().assertComplete()
        val token = tokens.selectPaymentToken().test().ended().values().single()

        val transactionId = MainScreenHarness.backend().payInStore(token.token, 101, 20.0)
        val listed = MainScreenHarness.fromGraph<RecentTransactionRepository2>("provideRecentTransactionRepositoryProvider")
            .getRecentTransactions().test().ended().values().single().single()
        assertEquals(transactionId, listed.transactionId)
        assertEquals(CardBrand.ACH, listed.paymentType)
    }
}
