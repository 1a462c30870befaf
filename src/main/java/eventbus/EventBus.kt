package eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands each posted event to every current subscriber. Nothing is replayed, so an event posted
 * before a subscription is not seen by it. Posting is safe from any thread, for example from an
 * OkHttp interceptor.
 */
class EventBus {
    private val subject = PublishSubject.create<BusEvent>().toSerialized()

    fun post(event: BusEvent) {
        subject.onNext(event)
    }

    fun publish(event: BusEvent) = post(event)

    fun events(): Observable<BusEvent> = subject.hide()

    fun observe(): Observable<BusEvent> = events()

    fun observeEvents(): Observable<BusEvent> = events()

    fun toObservable(): Observable<BusEvent> = events()
}
