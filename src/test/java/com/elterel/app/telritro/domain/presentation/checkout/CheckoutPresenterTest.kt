/*
 * Drives CheckoutPresenter with java.lang.reflect.Proxy objects made by fake, so each collaborator
 * answers only the methods a test names and returns null otherwise. The view proxy records each
 * call in screenCalls, and the cart's submitOrder adds its arguments to submitted; the tests
 * assert on these two lists. loggedIn and savedMethods are read when the proxies are called, so a
 * test can change them between presenter() calls.
 */
package com.elterel.app.telritro.domain.presentation.checkout

import app.checkout.request.Payment
import app.order.confirmation.OrderConfirmation
import app.payment.PaymentSummary
import com.elterel.app.telritro.domain.cart.OrderCart
import com.elterel.app.telritro.domain.login.User
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import payment.method.CardPayment

/** Checkout: who gets which payment step, and what a submitted order leads to. */
class CheckoutPresenterTest {

    /** Calls the screen received, by method name. */
    private val screenCalls = mutableListOf<Pair<String, List<Any?>>>()
    private var loggedIn = false
    private var savedMethods = listOf<payment.method.PaymentMethod>()
    /**
     * Arguments of each submitOrder call, one list per call, in call order.
     */
    private val submitted = mutableListOf<List<Any?>>()

    /** An interface whose named methods answer as given; any other call answers null. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answers.toMap()[method.name]?.invoke(args ?: emptyArray())
        } as T

    private val cart = OrderCart().apply { id = 7; globalOrderNumber = "G-1001" }

    /**
     * Builds a new presenter each time, sharing this test's lists. The getCart answer gives the
     * cart itself for a call without arguments and a Single of it otherwise.
     */
    private fun presenter(): CheckoutPresenter {
        val presenter = CheckoutPresenter(
            fake("getCart" to { args -> if (args.isEmpty()) cart else Single.just(cart) }, "submitOrder" to { args -> submitted.add(args.toList()); Single.just(cart) }),
            fake("isLoggedIn" to { _ -> loggedIn }),
            fake(),
            fake("getPaymentMethods" to { _ -> Single.just(savedMethods) }),
            fake(), fake(),
            fake("savePaymentMethodDetails" to { args ->
                Single.just(Pair(Payment(), PaymentSummary(args[0] as payment.method.PaymentMethod)))
            }),
            fake())
        presenter.analytics = fake()
        presenter.appEventsListener = fake()
        // Records every view call by method name with its arguments; a call without arguments
        // records an empty list.
        presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutScreenExtended::class.java)) { _, method, args ->
            screenCalls.add(method.name to (args?.toList() ?: emptyList()))
            null
        } as CheckoutScreenExtended)
        return presenter
    }

    /**
     * Work subscribed on the io scheduler then runs on the calling thread and finishes before
     * submitOrder returns.
     */
    @Before
    fun runRxInline() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun guestEntersACard() {
        presenter().submitOrder()
        assertEquals(listOf("showAddCardScreen"), screenCalls.map { it.first })
    }

    @Test
    fun customerWithSavedPaymentsPicksOne() {
        loggedIn = true
        savedMethods = listOf(CardPayment())
        presenter().submitOrder()
        assertEquals(listOf("showPaymentSelector"), screenCalls.map { it.first })

        // Both presenters in this test share the list, so it is cleared here. An empty
        // savedMethods sends even a logged-in customer to card entry.
        screenCalls.clear()
        savedMethods = emptyList()
        presenter().submitOrder()
        assertEquals(listOf("showAddCardScreen"), screenCalls.map { it.first })
    }

    @Test
    fun submittedOrderShowsItsConfirmation() {
        val card = CardPayment().apply { lastFour = "4242" }
        presenter().showPaymentMethod(User("Ann", "Lee", "ann@example.com", "5555550123"), card, false)

        // single() fails unless exactly one order was submitted; its first four arguments are the
        // user's fields in order.
        assertEquals(listOf("Ann", "Lee", "ann@example.com", "5555550123"), submitted.single().take(4))
        // The confirmation number comes from the cart's globalOrderNumber set above.
        val confirmation = screenCalls.single { it.first == "showOrderConfirmation" }.second.single() as OrderConfirmation
        assertEquals("G-1001", confirmation.orderConfirmationNumber)
    }
}
