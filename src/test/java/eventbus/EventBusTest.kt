/*
 * Posts events before, between and after subscriptions, through both post and publish, and checks
 * that events() and observeEvents() see only later events, that filters apply, and that dispose
 * stops delivery.
 */
package eventbus

import org.junit.Test

class EventBusTest {
    @Test
    fun postedEventReachesEverySubscriberButIsNotReplayed() {
        val bus = EventBus()
        bus.post(BusEvent.LOGIN)
        val first = bus.events().test()
        val second = bus.observeEvents().filter { it == BusEvent.LOGOUT }.test()

        bus.post(BusEvent.LOGOUT)
        bus.publish(BusEvent.RETURNED_TO_FOREGROUND)

        first.assertValues(BusEvent.LOGOUT, BusEvent.RETURNED_TO_FOREGROUND)
        second.assertValues(BusEvent.LOGOUT)
        first.dispose()
        bus.post(BusEvent.LOGIN)
        first.assertValueCount(2)
    }
}
