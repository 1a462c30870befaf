/*
 * Relays outage flags through a PublishSubject. Non-null values reach only current subscribers,
 * null input is dropped, and a late subscriber gets no earlier value.
 */
package location

import io.reactivex.Observable

import javax.inject.Inject

import io.reactivex.subjects.PublishSubject

open class KitchenOutageStoreImpl @Inject constructor(): KitchenOutageStore {
    private val kitchenOutageSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun observeKitchenOutage(): Observable<Boolean> {
        return kitchenOutageSubject
    }

    override fun setKitchenOutage(value: Boolean?) {
        value?.let {
            kitchenOutageSubject.onNext(it)
        }
    }
}
